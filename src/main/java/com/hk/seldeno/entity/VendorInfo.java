/*
 * Response whose Data holds account, store and balance values, with points and money amounts as
 * floats.
 */
package com.hk.seldeno.entity;

public class VendorInfo extends SimpleResult1 {
    public Data data;

    public static class Data {
        public String invitation;
        public String member_avatar;
        public String[] member_mobile_ids;
        public float member_points;
        public float postal_money;
        /**
         * Starts as "" instead of null, as does is_ningde, so reading it unset gives an empty
         * string.
         */
        public String postal = "";
        public int reserve_num;
        public String store_avatar;
        public int store_id;
        public String store_name;
        public String is_ningde = "";

        public float zh_allowance_amount;
    }
}
