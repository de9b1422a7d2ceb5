/*
 * Reply listing shops. Each DataBean has an id, avatar, name and description, plus a list of
 * activities, each with its own type and description text.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MallShopResult extends SimpleResult1 implements Serializable {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String store_id;
        public String store_avatar;
        public String store_name;
        public String store_desc;
        public List<ActivityBean> activity;
    }

    /**
     * Declared at the top level of MallShopResult rather than inside DataBean.
     */
    public static class ActivityBean implements Serializable {
        public String mj_type;
        public String mj_desc;
    }
}
