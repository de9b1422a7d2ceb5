/*
 * Reply wrapper: data.mj_activity holds three boolean flags, and data.data holds a list of
 * MjsActivity entries.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class MJSInfo extends SimpleResult1 {

    public DataBeanX data;

    public static class DataBeanX {

        public MjActivityBean mj_activity;

        public List<MjsActivity> data;

        public static class MjActivityBean {
            public boolean first_order;
            public boolean give;
            public boolean sub;

        }

    }
}
