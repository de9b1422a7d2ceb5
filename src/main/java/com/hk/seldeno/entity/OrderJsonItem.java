/*
 * Models a paged order list as nested classes. data holds datas, the payload, and extend_data,
 * which has page_total and hasmore. The payload is a list of order groups, and each group carries
 * its own time, pay_sn, amounts and a list of orders. Each order holds store, member and
 * store_info entities and a list of goods entries, and a goods entry may carry refund details.
 * Every class from OrderGroupListEntity down implements Serializable, so a group and everything
 * under it can be serialized on its own, while DataEntity, DatasEntity and ExtendDataEntity
 * cannot.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class OrderJsonItem extends SimpleResult1{
    /**
     * Types are written fully qualified, as OrderJsonItem.DataEntity and so on. These name the
     * same nested types the short names would.
     */
    public OrderJsonItem.DataEntity data;
    public static class DataEntity{
        public  OrderJsonItem.DataEntity.DatasEntity datas;
        public  OrderJsonItem.DataEntity.ExtendDataEntity extend_data;

        /**
         * Paging info kept apart from the payload. page_total stays 0 and hasmore stays false
         * until they are set.
         */
        public static class ExtendDataEntity{
            public int page_total;
            public boolean hasmore;
        }
        public static class DatasEntity{
            public List<OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity> order_group_list;
            /**
             * One group of orders. The group-level add_time, pay_sn and shipping_fee share their
             * names with fields on each order in order_list, so the same key appears at two levels
             * and a reader must pick the level meant.
             */
            public static class OrderGroupListEntity implements Serializable{
                public String add_time;
                public String pay_sn;
                public String pay_amount;
                public String shipping_fee;
                public List<OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity.OrderListEntity> order_list;
                /**
                 * A single order. It keeps both order_state and order_state_code as ints. A store
                 * name is held here and again inside store_info and extend_store.
                 */
                public static class OrderListEntity implements Serializable{
                    public  OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity.OrderListEntity.ExtendStoreEntity extend_store;
                    public  OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity.OrderListEntity.ExtendMemberEntity extend_member;
                    public String order_id;
                    public String order_sn;
                    public String order_type;
                    public String store_id;
                    public String buyer_id;
                    public String buyer_name;
                    public String buyer_email;
                    public String add_time;
                    public int order_state;
                    public String pay_sn;
                    public int o2o_order_type;//1 到店消费，2 先结再送的订单，3到店付款
                    /**
                     * 0未评价,1_评款总人数，2_xx评款,3_已评价
                     */
                    public String evaluation_state;
                    public int order_state_code;
                    public String order_amount;
                    public String pd_amount;
                    public String shipping_fee;
                    public String store_name;
                    /**
                     * Starts as an empty string rather than null, so an order whose postal was
                     * never assigned yields "". The other strings here default to null.
                     */
                    public String postal="";
                    public  OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity.OrderListEntity.StoreInfoEntity store_info;
                    /**
                     * Declared with the short type name, unlike the fully qualified fields around
                     * it, but it refers to the same nested ExtendOrderGoodsEntity.
                     */
                    public List<ExtendOrderGoodsEntity> extend_order_goods;
                    public  static class StoreInfoEntity implements Serializable{
                        public String store_name;
                        public String area;
                        public String store_avatar;
                    }
                    /**
                     * One goods line of an order. It keeps both goods_image_url and goods_image,
                     * and it holds price, quantity and paid price as strings, which need parsing
                     * before any arithmetic.
                     */
                    public static class ExtendOrderGoodsEntity implements Serializable{
                        public String rec_id;
                        public String order_id;
                        public String store_id;
                        public String goods_id;
                        public String goods_name;
                        public String goods_price;
                        public String goods_num;
                        public String goods_pay_price;
                        public String goods_image_url;
                        /**
                         * Refund details attached to this goods line. The field stays null unless
                         * assigned.
                         */
                        public  OrderJsonItem.DataEntity.DatasEntity.OrderGroupListEntity.OrderListEntity.ExtendOrderGoodsEntity.ExtendRefundEntity extend_refund;
                        public String goods_image;
                        public static class ExtendRefundEntity implements Serializable {
                            public String refund_code;
                            public String order_id;
                            public String order_sn;
                            public String store_id;
                            public String store_name;
                            public String goods_id;
                            public String goods_name;
                            public String goods_num;
                            public String goods_image;
                            public String add_time;
                            public String lock_state;
                            public String refund_state_tip;
                        }
                    }
                    /**
                     * Member summary attached to the order, made up entirely of string fields.
                     */
                    public static class ExtendMemberEntity implements Serializable{
                        public String member_id;
                        public String member_name;
                        public String member_truename;
                        public String member_avatar;
                        public String invitation;
                    }
                    /**
                     * Store summary. lat and lng are strings, so they must be parsed before any
                     * numeric use.
                     */
                    public static class ExtendStoreEntity implements Serializable{
                        public String store_id;
                        public String member_id;
                        public String member_name;
                        public String store_name;
                        public String store_phone;
                        public String store_avatar;
                        public String area_info;
                        public String store_address;
                        public String lat;
                        public String lng;
                        public String per_consumption;
                        /**
                         * Starts as an empty string instead of null, like postal on the order.
                         */
                        public String is_ningde="";
                    }
                }
            }

        }

    }
}
