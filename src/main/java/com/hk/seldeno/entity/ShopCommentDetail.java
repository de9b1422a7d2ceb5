/*
 * Holds an order's comment state and its goods in extend_order_goods; evaluation_state,
 * has_evaluate_store and has_evaluated are Strings, compared with equals.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class ShopCommentDetail extends SimpleResult1 {

    public DataEntity data;

    public static class DataEntity {

        public String order_id;
        public String order_sn;
        public String store_id;
        public String store_name;
        public String evaluation_state;
        public String has_evaluate_store;

        public List<ExtendOrderGoodsEntity> extend_order_goods;

        /**
         * Only this goods entry implements Serializable, so an entry can be serialized alone while
         * DataEntity cannot.
         */
        public static class ExtendOrderGoodsEntity implements Serializable{

            public String goods_id;
            public String goods_name;
            public String goods_price;
            public String goods_num;
            public String goods_pay_price;
            public String goods_image ;
            public String  has_evaluated;
        }
    }
}
