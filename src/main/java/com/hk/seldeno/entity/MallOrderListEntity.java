/*
 * Holds a mall order list response as nested Serializable beans whose field names match the
 * response keys as they stand. The path runs data, then datas, then order_group_list, where each
 * group carries a pay_sn and a pay_amount for its list of orders. Each order's extend_order_goods
 * lists its goods, and each goods item has an extend_refund. Being Serializable, the whole tree
 * can be put into an Intent or a Bundle.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MallOrderListEntity extends SimpleResult1 implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public DataBean.DatasBean datas;

        public static class DatasBean implements Serializable {
            public List<DataBean.DatasBean.OrderGroupListBean> order_group_list;

            public static class OrderGroupListBean implements Serializable {
                public List<DataBean.DatasBean.OrderGroupListBean.OrderListBean> order_list;
                public String pay_sn;
                public String pay_amount;

                public static class OrderListBean implements Serializable {
                    public List<DataBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean> extend_order_goods;
                    public String order_id;
                    public String order_sn;
                    public String store_name;
                    public String order_state_tip;
                    public String order_amount;
                    public String add_time;
                    public String order_message;
                    /**
                     * Only order_state_code, goods_num and is_act_order are typed here. Amounts,
                     * times and the other states are kept as strings for callers to parse.
                     */
                    public int order_state_code;
                    public boolean is_act_order;
                    public String order_state;
                    public String goods_amount;
                    public int goods_num;
                    public String pay_sn;
                    public String if_lock;
                    public String act_order_status;
                    public String act_id;
                    public String act_sn;

                    public static class ExtendOrderGoodsBean implements Serializable {
                        /**
                         * Unlike OrderListBean.goods_num, this count is a string.
                         */
                        public String goods_num;
                        public String goods_image_url;
                        /**
                         * Specification entries of the goods, kept as name-to-value strings.
                         */
                        public Map<String,String> goods_spec;
                        public String goods_price;
                        public String goods_name;
                        public DataBean.DatasBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean.ExtendRefundBean extend_refund;
                        public String order_id;
                        public String rec_id;
                        public String goods_pay_price;
                        public String refund;

                        /**
                         * All refund fields are strings, ids included.
                         */
                        public static class ExtendRefundBean implements Serializable {
                            public String seller_state;
                            public String rec_id;
                            public String refund_id;
                            public String refund_type;
                            public String refund_state;
                            public String goods_state;
                            public String rr_address;
                        }
                    }
                }
            }
        }
    }
}
