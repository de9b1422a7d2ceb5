/*
 * Response wrapper for order confirmation. data holds a use_market int, a tip string, an
 * AddressInfoBean and an ActInfoBean.
 */
package com.hk.seldeno.entity;

import java.util.Map;

public class PTOrderConfirm extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {

        public int use_market;
        public String tip;
        public AddressInfoBean address_info;
        public ActInfoBean act_info;

        /**
         * Address record kept entirely as strings, including the ids and is_default.
         */
        public static class AddressInfoBean {

            public String post;
            public String address_id;
            public String member_id;
            public String true_name;
            public String area_id;
            public String city_id;
            public String area_info;
            public String address;
            public String tel_phone;
            public String mob_phone;
            public String is_default;
            public String dlyp_id;
        }

        /**
         * Activity and goods info. goods_num is an int and the two prices are floats, while
         * buy_limit and win_limit stay strings.
         */
        public static class ActInfoBean {

            public String act_id;
            public String act_name;
            public String act_img;
            public String act_type;
            public String goods_id;
            public String goods_name;
            public String goods_image;
            public int goods_num;
            public float goods_price;
            public float goods_promotion_price;
            public String buy_limit;
            public String win_limit;
            /**
             * Spec name and value pairs held as a Map of strings, null if never assigned.
             */
            public Map<String,String> goods_spec;
        }
    }
}
