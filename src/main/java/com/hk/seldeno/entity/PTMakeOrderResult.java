/*
 * Response wrapper for a created order. It holds an int order_id, the string order_sn, pay_sn and
 * act_sn, a double order_amount, and an int order_type.
 */
package com.hk.seldeno.entity;

public class PTMakeOrderResult extends SimpleResult1{

    public DataBean data;

    public static class DataBean {

        public int order_id;
        public String order_sn;
        public String pay_sn;
        public double order_amount;
        public String act_sn;
        public int order_type;//订单类型 1普通商品, 3砍价订单
    }
}
