/*
 * Holds a payment reply. Beyond the code and error text from SimpleResult1, its DataBean carries
 * the amount to pay and a list of orders, and each order nests its receiver's name and contact
 * details.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MallPayInfo extends SimpleResult1 implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<DataBean.OrderListBean> order_list;
        /**
         * This is a float, so cent values are held only approximately.
         */
        public float pay_amount;

        public static class OrderListBean implements Serializable {
            public DataBean.OrderListBean.ExtendOrderCommonBean extend_order_common;

            public static class ExtendOrderCommonBean implements Serializable {
                public String reciver_name;
                /**
                 * reciver_name sits beside reciver_info, not inside it; the phone, area and
                 * address are one level deeper.
                 */
                public DataBean.OrderListBean.ExtendOrderCommonBean.ReciverInfoBean reciver_info;

                public static class ReciverInfoBean implements Serializable {
                    public String mob_phone;
                    public String area;
                    public String address;
                }
            }
        }
    }
}
