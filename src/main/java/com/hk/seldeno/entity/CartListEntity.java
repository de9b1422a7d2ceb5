/*
 * Result grouping cart lines by store: each DataBean holds one store with its cart lines and
 * MjsActivity entries.
 */
package com.hk.seldeno.entity;

import java.util.List;
import java.util.Map;

public class CartListEntity extends SimpleResult1 {
    public List<DataBean> data;

    public static class DataBean {
        public String store_id;
        public String store_name;
        /**
         * isSelectAll and isSelect are plain booleans, false by default, stored on the same
         * objects as the cart data.
         */
        public boolean isSelectAll;
        public List<CartListBean> cart_list;
        public List<MjsActivity> mj_activity;

        public static class CartListBean {
            public int cart_id;
            public int goods_id;
            public String goods_name;
            public float goods_price;
            public String goods_image_url;
            public int goods_num;
            /**
             * goods_spec maps string keys to string values; total_price is a string while
             * goods_price is a float.
             */
            public Map<String, String> goods_spec;
            public boolean isSelect;
            public String total_price;
        }
    }
}
