/*
 * Reply whose data wraps a second data list of MjsActivity entries, so callers read data.data.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MallStoreMjsInfo extends SimpleResult1 implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<MjsActivity> data;
    }
}
