/*
 * Response wrapper that holds three int counters under DataBean, each 0 when not set.
 */
package com.hk.seldeno.entity;

public class MyCouponCountResult extends SimpleResult1 {
    public DataBean data;

    public static class DataBean {
        public int nouseCount;
        public int usedCount;
        /**
         * 已过期数量
         */
        public int outDateCount;
    }
}
