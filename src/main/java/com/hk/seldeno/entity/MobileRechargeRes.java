/*
 * Serializable response wrapper. A DataBean carries a list of ListBean products together with the
 * carrier, support and support_msg strings. Each nested level also implements Serializable, so the
 * whole tree can be serialized from here down.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MobileRechargeRes extends SimpleResult1 implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ListBean> list;
        public String carrier;
        //Y N
        public String support;
        public String support_msg;

        public static class ListBean implements Serializable {
            public String product_name;
            public String id;
            public String purchase_money;
            /**
             * The selection flag is an int stored on each product, next to the string fields, and
             * it stays 0 until something sets it.
             */
            public int selectState;
            public String seller_money;
            public String state;
            public String state_msg;
            public String supplier_id;
        }
    }
}
