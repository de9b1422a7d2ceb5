/*
 * Delivery-fee reply: content maps string keys to Float values, allow_offpay_batch maps keys to
 * Boolean, and the other fields are strings.
 */
package com.hk.seldeno.entity;

import java.util.Map;

public class MallDeliveryFee extends SimpleResult1{

    public DataBean data;

    public static class DataBean {
        public String allow_offpay;
        public String state;
        public String offpay_hash_batch;
        public Map<String,Boolean> allow_offpay_batch;
        public Map<String,Float> content;
        public String offpay_hash;

    }
}
