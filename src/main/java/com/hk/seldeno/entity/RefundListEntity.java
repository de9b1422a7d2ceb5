/*
 * Carries a paged refund list: data.datas.refund_list holds one RefundListBean per refund, each
 * with its own goods_list, and data.extend_data holds hasmore and page_total beside it. The
 * entries are a slimmer shape than RefundDetailEntity.RefundInfoBean and share no class with it,
 * so converting between them means copying fields one by one.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class RefundListEntity extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {

        public DatasBean datas;
        public ExtendDataBean extend_data;

        public static class DatasBean {

            public List<RefundListBean> refund_list;

            public static class RefundListBean {

                public String refund_id;
                public String order_id;
                public String order_sn;
                public String refund_sn;
                public String store_id;
                public String store_name;
                public String goods_id;
                public String order_goods_id;
                public String refund_type;
                public String seller_state;
                public String refund_state;
                public String return_type;
                public String reason_id;
                public String reason_info;
                public String goods_name;
                public String refund_amount;
                public String buyer_message;
                public String seller_message;
                public String admin_message;
                /**
                 * receive_message and invoice_no are Object here although RefundInfoBean declares
                 * them as String, so copying across needs a conversion such as String.valueOf,
                 * which turns null into the text "null".
                 */
                public Object receive_message;
                public String delay_time;
                public String receive_time;
                public String goods_image;
                public String goods_num;
                public String order_goods_type;
                public String buyer_id;
                public String buyer_name;
                public String add_time;
                public String admin_time;
                public Object invoice_no;
                public String commis_rate;
                public String order_lock;
                public String rr_address;
                public String plat_state;
                public String ship_time;
                public String goods_state;
                public String express_id;
                public String seller_time;
                public List<GoodsListBean> goods_list;
                /**
                 * Lightweight goods entry with price and count as Strings; unrelated to the
                 * GoodsListBean in RefundDetailEntity despite the shared name.
                 */
                public static class GoodsListBean {
                    public String goods_image;
                    public String goods_name;
                    public String goods_num;
                    public String goods_price;
                    public String store_id;
                }

            }
        }

        public static class ExtendDataBean {

            /**
             * hasmore starts false and page_total 0, but when extend_data itself is null those
             * defaults are never reached, so check extend_data first.
             */
            public boolean hasmore;
            public int page_total;
        }
    }


}
