/*
 * Response whose DataBean mixes int flags such as is_cash, is_wifi and is_stopcart with text
 * fields, and keeps whole_discount and per_consumption as strings.
 */
package com.hk.seldeno.entity;

/**
 * vendor 设置
 */
public class VendorSettingEntity extends SimpleResult1 {

    public DataBean data;


    public static class DataBean {
        public String whole_discount;
        public int is_cash;
        public int zhaohang;

        /**
         * lat and lng are strings, so they must be parsed before any numeric use.
         */
        public String lat;
        public String lng;

        public int is_wifi;
        public String zhaohang_agreement;
        public int is_zhaohang;
        public String per_consumption;
        public String store_avatar;
        public String store_banner;
        public String store_describe;
        public String store_description;
        public String store_address;
        public int is_stopcart;
        public String store_zy;

        public String store_phone;
        public String store_keywords;
    }
}
