/*
 * Describes a cart response: data carries two activity beans, then and top, three float totals and
 * goods_list, plus the selection flags isSelectAll and GoodsListBean.isSelected, camelCase
 * booleans among snake_case fields. Because the flags live on these beans, building new beans
 * resets them to false.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class ShopCartEntity extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {

        public ThenBean then;
        public TopBean top;
        /**
         * money, old_money and reduce are floats with about seven significant digits, so round to
         * two decimals before showing or comparing them rather than testing for exact equality.
         */
        public float money;
        public float old_money;
        public float reduce;

        public List<GoodsListBean> goods_list;

    public boolean isSelectAll;
        /**
         * ThenBean and TopBean share the same fields except coupons, typed here as CouponsBean but
         * left as List<?> on TopBean; goods is List<?> on both, so its elements need a cast.
         */
        public static class ThenBean {

            public int store_id;
            public String store_name;
            public String mj_type;
            public int mj_gettotal;
            public int start_time;
            public int end_time;
            public String mj_desc;
            public int activity_id;
            public String activity_para;
            public String activity_name;
            public int activity_status;
            public int activity_type;
            public int district_id;
            public int city_id;
            public int province_id;
            public int first_order;
            public int created_time;
            public int updated_time;
            public List<CouponsBean> coupons;
            public List<?> goods;

            public static class CouponsBean {

                public int coupon_id;
                public String coupon_name;
            }
        }

        public static class TopBean {

            public int store_id;
            public String store_name;
            public String mj_type;
            public int mj_gettotal;
            public int start_time;
            public int end_time;
            public String mj_desc;
            public int activity_id;
            public String activity_para;
            public String activity_name;
            public int activity_status;
            public int activity_type;
            public int district_id;
            public int city_id;
            public int province_id;
            public int first_order;
            public int created_time;
            public int updated_time;
            public List<?> coupons;
            public List<?> goods;
        }

        public static class GoodsListBean   {

            public String goods_id;
            public String goods_name;
            public String goods_price;
            public String goods_storage;
            public String goods_image;
            public String limit_count;
            public String limit_storage;

            /**
             * Starts false on each new bean, so selection must be reapplied after goods_list is
             * replaced.
             */
            public boolean isSelected;

        }

    }
}
