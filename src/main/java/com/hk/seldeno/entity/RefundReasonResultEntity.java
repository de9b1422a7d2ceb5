/*
 * Result whose data carries only the refund_id as a String.
 */
package com.hk.seldeno.entity;

public class RefundReasonResultEntity extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {

        public String refund_id;
    }
}
