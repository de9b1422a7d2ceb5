/*
 * Holds an order's freight, the amount to pay and a list of named discounts, with all money values
 * as floats.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MallOrderMoneyDetail extends SimpleResult1 implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public float freight;
        public float need_pay;
        public List<DataBean.DiscountBean> discount;

        public static class DiscountBean implements Serializable {
            public String name;
            public float money;
        }
    }
}
