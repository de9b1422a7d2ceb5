/*
 * Unlike most replies here, it does not extend SimpleResult1, so it has no code or error field.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

/**
 * The coupons a shop gives: the ids to take, how many and their total value.
 */
public class ShopCouponInfo implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * One string holding the ids, not a list; any splitting is up to the reader.
         */
        public String coupon_ids;
        public int coupon_num;
        public int coupon_total;

        public String getCoupon_ids() {
            return coupon_ids;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public int getCoupon_total() {
            return coupon_total;
        }
    }
}
