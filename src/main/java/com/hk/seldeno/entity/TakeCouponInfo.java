/*
 * Result with two int counts, total and fail, both 0 when unassigned.
 */
package com.hk.seldeno.entity;

public class TakeCouponInfo extends SimpleResult1{

public DataBean data;

    public static class DataBean {

        public int total;
        public int fail;
    }
}
