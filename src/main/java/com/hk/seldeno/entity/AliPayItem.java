/*
 * Payment result tree: data describes one payment (amount, state, trade number, signature,
 * subject) and holds order_list, where each order carries one ExtendOrderCommonEntity of delivery
 * and evaluation details plus a list of ExtendOrderGoodsEntity goods lines. All nested types are
 * static, so they can be built without an enclosing instance. Apart from api_pay_amount,
 * buy_goods_num and two booleans, amounts, ids, times and states are strings or Object values, so
 * callers must parse or type-check them before doing arithmetic.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class AliPayItem extends SimpleResult1 {

    public DataEntity data;

    public static class DataEntity {
        /**
         * The only floating-point amount in the tree is this double; order_amount, goods_amount,
         * shipping_fee and the per-line prices below are strings.
         */
        public double api_pay_amount;
        /**
         * Payment and order states are plain strings, so checks on them are string equality, not
         * enum comparison.
         */
        public String api_pay_state;
        public String api_trade_no;
        public int buy_goods_num;
        public String buyer_id;
        public String is_store_account;
        public String order_type;
        public String pay_sn;
        public String sign;
        public String subject;
        public String pay_id;
        /**
         * One entry per order in this payment; the list stays null until assigned, so check it
         * before iterating.
         */
        public List<OrderListEntity> order_list;

        /**
         * Order record; fields typed Object (out_payment_code, child_store_id, is_get_quickly,
         * delivery_result) accept any runtime type, so readers must check the type before casting.
         */
        public static class OrderListEntity {

            public ExtendOrderCommonEntity extend_order_common;
            public String act_type;
            public String act_id;
            public String rcb_amount;
            public String pd_amount;
            public String shipping_code;
            public String order_state;
            public String payment_time;
            public String refund_state;
            public String is_groupleader_order;
            public String postal;
            public String order_amount;
            public String buyer_email;
            public String order_sn;
            public String delay_time;
            public String add_time;
            public String evaluation_state;
            public String buyer_id;
            public String state_desc;
            public String shipping_fee;
            public String buyer_name;
            public String is_nopay_push;
            public String sort_num;
            public Object out_payment_code;
            public String is_express_sign;
            public String order_from;
            public String lock_state;
            public String payment_name;
            public String refund_amount;
            public String commis_rate;
            public Object child_store_id;
            public String act_sn;
            public String groupleader_id;
            public String collection_id;
            public String reward_state;
            public String notice_payed_last;
            public String delete_state;
            public String has_join_act;
            public String o2o_order_type;
            public String finnshed_time;
            public String goods_specification;
            public String notice_payed_first;
            public String league_store_name;
            public String is_get;
            public String pay_sn;
            public String express_sign_time;
            public String order_type;
            public String complain_state;
            public String order_id;
            public String ddg_pay_type;
            public String league_store_id;
            public String payment_code;
            public String delivery_time;
            public Object is_get_quickly;
            public String is_rebate;
            public Object delivery_result;
            public String goods_type;
            public String gift_share_id;
            public String store_name;
            public String hope_time;
            public String act_use_market;
            public String store_id;
            public String consume_code;
            public String virtual_card_id;
            public String hope_receive_time;
            public String groupleader_rebate;
            public String is_pick_order;
            public String has_share_gift;
            public String gift_id;
            public String goods_amount;
            public String special_id;
            /**
             * Goods lines of this order; each line carries its own price, quantity and rebate
             * values as strings.
             */
            public List<ExtendOrderGoodsEntity> extend_order_goods;
            public String joinin_state;
            public String notice_no_pay;
            public String purchase;

            /**
             * Delivery and evaluation details for the whole order; lng, lat, the voucher fields,
             * dlyo_pickup_code and deliver_explain are Object-typed and may hold any value type.
             */
            public static class ExtendOrderCommonEntity {
                public String order_message;
                public String shipping_express_id;
                public String reciver_province_id;
                public String store_id;
                public String reciver_city_id;
                public String raddress_id;
                public Object lng;
                public Object dlyo_pickup_code;
                public String evaluation_time;
                public String order_pointscount;
                public Object deliver_explain;
                public String order_id;
                /**
                 * invoice_info and reciver_info are booleans, unlike the string receiver name and
                 * phone beside them.
                 */
                public boolean invoice_info;
                public String evalseller_time;
                public String reciver_name;
                public String promotion_info;
                public Object voucher_price;
                public String rebate_amount;
                public String evalseller_state;
                public Object lat;
                public Object voucher_code;
                public String buyer_phone;
                public String shipping_time;
                public boolean reciver_info;
                public String daddress_id;
            }

            /**
             * One purchased goods line; goods_num and goods_pay_price are strings, so a line total
             * needs parsing first, e.g. "2" and "9.50" give 19.00. buyer_lat, buyer_lng, act_id
             * and store_records_id are Object-typed.
             */
            public static class ExtendOrderGoodsEntity {
                public String buyer_id;
                public String league_store_id;
                public String goods_price;
                public Object buyer_lat;
                public String is_promotion;
                public String goods_pay_price;
                public String order_id;
                public String goods_id;
                public String second_price;
                public String postal;
                public String goods_num;
                public Object act_id;
                public String rec_id;
                public String goods_type;
                public String dis_store_member_id;
                public String first_price;
                public String distribution_rate;
                public String dis_store_id;
                public String agent_rebate;
                public Object buyer_lng;
                public String is_distribution;
                public String store_records;
                public String gc_id;
                public String dis_member_id;
                public String commis_rate;
                public String goods_image;
                public String act_type;
                public String promotion_type;
                public String agent_id;
                public String goods_specification;
                public Object store_records_id;
                public String goods_name;
                public String goods_spec;
                public String promotions_id;
                public String store_id;
                public String league_store_name;
            }
        }
    }
}
