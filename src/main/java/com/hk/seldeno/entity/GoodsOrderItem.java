/*
 * Models the reply after placing an order: data holds order and payment identifiers, amounts and
 * state. DataEntity is Serializable and holds wxPayData, so serializing it with wxPayData set also
 * requires WXPayOrderItem.DataEntity to be serializable. rebate_amount is a double, while the
 * other amounts are strings.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsOrderItem extends SimpleResult1 {
    public DataEntity data;

    public static class DataEntity implements Serializable{

        public String order_sn;
        public double rebate_amount;
        public String pay_sn;
        public int buy_time;
        public String need_pay;
        public String invitation;
        public int order_state;
        public String pd_amount;
        public String order_amount;
        public List<String> goods_name;

        public WXPayOrderItem.DataEntity wxPayData;
    }
}
