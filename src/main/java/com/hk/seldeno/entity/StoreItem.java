/*
 * Reply listing stores with their rating, address, distance, discounts, a few sample goods, and
 * flags for activities and facilities.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class StoreItem extends SimpleResult1 implements Serializable {
    public List<DataEntity> data;

    /**
     * Declared at StoreItem level and used for each store's goods_info.
     */
    public static class GoodsInfo implements Serializable {
        public String id;
        public String goods_name;
        public String goods_price;
        /**
         * goods_marketprice is a double, but goods_price is a string, so parse the price before
         * comparing the two.
         */
        public double goods_marketprice;
        public String goods_salenum;
    }

    public static class DataEntity implements Serializable {
        public int store_id;
        public String store_avatar;
        public double whole_discount;
        public String store_name;
        public String postal;
        public boolean zh_py_flag;
        public DataEntity.MjActivityEntity mj_activity;
        public DataEntity.NoteInfoEntity note_info;
        public float store_credit;
        public String evaluate_count;
        public double per_consumption;
        public String class_name;
        public String store_address;
        /**
         * A long, unlike the double and float values around it.
         */
        public long distance;
        public List<GoodsInfo> goods_info;

        /**
         * Three separate booleans; any of them may be true at once.
         */
        public static class MjActivityEntity implements Serializable {
            public boolean first_order;
            public boolean sub;
            public boolean give;
        }

        public static class NoteInfoEntity implements Serializable {
            /**
             * These note flags are ints, not booleans, so test them against a value.
             */
            public int is_wifi;
            public int is_stopcart;
            public int is_cash;
        }
    }
}
