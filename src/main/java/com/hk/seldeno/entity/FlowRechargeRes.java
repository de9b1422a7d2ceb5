/*
 * Models a recharge-options reply. data carries carrier and support status plus a list of
 * products. DataBean and ListBean both implement Serializable, so the nested data can be
 * serialized whole.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class FlowRechargeRes extends SimpleResult1 implements Serializable{
    public DataBean data;

    public static class DataBean implements Serializable{
        public String carrier;
        public String support_msg;
        public String support;

        public List<ListBean> list;



        public static class ListBean implements Serializable{
            public String state_msg;
            public String id;
            public String state;
            public String supplier_id;
            public String type;
            public String product_name;
            public String prod_code;
            public String face_value_money;
            public String seller_money;
            public String ps;
            /**
             * selectState is the only int and starts at 0; province_money is the one field this
             * entry has beyond FlowRechargeBean's base fields.
             */
            public int selectState;
            public String province_money;

        }
    }
}
