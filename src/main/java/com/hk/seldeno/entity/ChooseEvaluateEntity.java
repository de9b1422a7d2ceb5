/*
 * Result describing what can be evaluated for one order: a store-level flag with the store
 * evaluation record, and the order's goods lines, each with its own evaluate_goods flag. Every
 * nested type is static; ids, scores and prices are strings.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class ChooseEvaluateEntity extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {
        /**
         * evaluate_store is a boolean kept apart from evaluate_store_info, so the flag and the
         * record are read independently; the record stays null until assigned.
         */
        public boolean evaluate_store;
        public EvaluateStoreInfoBean evaluate_store_info;

        public static class EvaluateStoreInfoBean {
            public String seval_id;
            public String seval_memberid;
            public String seval_membername;
            public String seval_orderid;
            public String seval_orderno;
            public String seval_addtime;
            public String seval_storeid;
            public String seval_storename;
            /**
             * The three credit scores are strings, so averaging them needs parsing first, e.g.
             * "5", "4" and "3" average to 4.
             */
            public String seval_desccredit;
            public String seval_servicecredit;
            public String seval_deliverycredit;
            public String seval_logistics;
        }

        public List<ExtendOrderGoodsBean> extend_order_goods;

        public static class ExtendOrderGoodsBean {
            public String goods_image_url;
            public String order_id;

            public String rec_id;

            public String goods_num;
            public String goods_type;

            public String promotion_type;
            public String promotions_id;
            public String buyer_id;
            public String goods_id;
            public String goods_price;
            public String goods_name;
            public String store_records;

            public String distribution_rate;

            public String is_promotion;
            public String goods_pay_price;
            public String store_id;
            public String league_store_name;

            public String agent_rebate;
            /**
             * act_id, buyer_lng, store_records_id and buyer_lat are Object-typed and hold whatever
             * runtime type was assigned.
             */
            public Object act_id;
            public String gc_id;
            public String goods_image;
            public String league_store_id;
            public String dis_store_id;

            public String dis_member_id;
            public String commis_rate;
            public String agent_id;
            public String first_price;

            public String second_price;
            public Object buyer_lng;
            public String act_type;
            public String is_distribution;
            public Object store_records_id;
            public Object buyer_lat;
            public String dis_store_member_id;
            /**
             * Per-line flag, false by default, set independently of evaluate_store above.
             */
            public boolean evaluate_goods;
        }
    }
}
