/*
 * Response wrapper that nests four int order counters under data.order_info. Each counter is 0
 * until set, and order_info stays null if never assigned.
 */
package com.hk.seldeno.entity;

public class OrderO2oInfo extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {

        public OrderInfoBean order_info;

        public static class OrderInfoBean {

            public int wait_oder_count;
            public int payed_oder_count;
            public int evaluation_oder_count;
            public int refund_oder_count;
        }
    }
}
