/*
 * One store activity: its description, type, money value, time window, store, and the goods it
 * covers by name.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MjsActivity implements Serializable {
    /**
     * canUse is a plain flag on the object; nothing here derives it from start_time or end_time.
     */
    public boolean canUse;
    public int store_id;
    public int activity_id;
    public String mj_desc;
    public String mj_type;
    public float mj_money;
    public String store_name;
    public long start_time;
    public long end_time;
    public int activity_type;
    public List<MjGoodsBean> goods;

    public static class MjGoodsBean implements Serializable {
        public String goods_name;
    }
}
