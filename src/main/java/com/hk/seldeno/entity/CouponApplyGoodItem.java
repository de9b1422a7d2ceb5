/*
 * Result listing goods a coupon applies to; prices and star rating are primitive floats and counts
 * are ints, so unset values read as 0 rather than null.
 */
package com.hk.seldeno.entity;

import java.util.ArrayList;

public class CouponApplyGoodItem extends SimpleResult1 {

    public ArrayList<DataEntity> data;

    public static class DataEntity {
        public String goods_image;
        public int evaluation_count;
        public int goods_id;
        public float evaluation_good_star;
        public String evaluate_mark;
        public int goods_salenum;
        public float goods_price;
        public float goods_marketprice;
        public String goods_name;
    }
}
