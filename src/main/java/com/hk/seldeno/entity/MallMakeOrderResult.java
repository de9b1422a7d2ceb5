/*
 * Holds the result of placing an order: a pay_sn, the order amount as text and an int pay_state.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class MallMakeOrderResult extends SimpleResult1 implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String pay_sn;
        public String order_amount;
        public int pay_state;
    }
}
