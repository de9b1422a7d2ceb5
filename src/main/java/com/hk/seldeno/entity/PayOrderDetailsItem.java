/*
 * Serializable response wrapper for one order's details. data combines one OrderEntity, one
 * StoreEntity and a goods list. The order nests a PrivilegeEntity, whose MJActivity carries coupon
 * and gift goods lists, and the order also has its own extend_order_goods list. Goods therefore
 * appear both at data.goods and inside the order. Every nested class implements Serializable.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class PayOrderDetailsItem extends SimpleResult1 implements Serializable {

    public DataEntity data;

    public static class DataEntity implements Serializable{
        public OrderEntity order;
        public StoreEntity store;
        public List<GoodsBeanX> goods;

        /**
         * Short goods entry used by data.goods. All its fields are strings, including price and
         * quantity.
         */
        public static class GoodsBeanX implements Serializable{

            public String goods_price;
            public String goods_name;
            public String goods_num;
            public String goods_id;
            public String goods_image;
        }

        /**
         * Store summary kept as strings, even distance and evaluate_count, so numeric use needs
         * parsing first.
         */
        public static class StoreEntity implements Serializable{
           public String store_invitation;
            public String store_credit;
            public String postal;
            public String store_name;
            public String mobile;
            public String store_id;
            public String store_avatar;
            public String area_info;
            public String distance;
            public String evaluate_count;
            public String district_name;
            public String store_type_name;
            public String is_ningde;
        }

        /**
         * The order itself. Money values are strings. expire_time and validate_time are longs,
         * goods_type, order_state and goods_num are ints, and zh_py_flag is a boolean.
         */
        public static class OrderEntity implements Serializable {

            public PrivilegeEntity all_privilege;
            public String goods_credit;
            public String recipient;
            public String pd_amount;
            public String order_id;
            public String goods_price;
            public int goods_type;
            public String invitation;
            public long expire_time;
            public int order_state;
            public String payment_time;
            public String buyer_name;
            public String postal;
            public String goods_salenum;
            public String realpay_amount;
            public String mortgage;
            public String goods_amount;
            public String goods_name;
            public String rebate;
            public String buyer_id;
            public String order_amount;
            public boolean zh_py_flag;
            public String pay_sn;
            public String goods_id;
            public String order_sn;
            public long validate_time;
            public String consume_code;
            public String payment_code;
            public int goods_num;
            public String order_message;
            public List<ExtendOrderGoodsBean> extend_order_goods;

            /**
             * Discount breakdown made of two float totals plus an MJActivity that holds further
             * detail.
             */
            public static class PrivilegeEntity  implements Serializable{
                /**
                 * 满减打折
                 */
                public float whole_discount_activity;
                /**
                 * 优惠券满减
                 */
                public float coupon_activity;
                public MJActivity mj_activity;

                /**
                 * mj_type is an int paired with the string mj_type_desc. mj_money is an int, while
                 * the totals in PrivilegeEntity are floats.
                 */
                public static class MJActivity  implements Serializable{
                    public int mj_type;
                    public String mj_type_desc;
                    public int mj_money;
                    public List<CouponItem> coupons;
                    public List<GiftGoods> goods;

                    /**
                     * A coupon entry with an int id, an int mj_total and a string denomination.
                     */
                    public static class CouponItem implements Serializable{
                        public int coupon_id;
                        public String coupon_name;
                        public String denomination;
                        public int mj_total;
                    }

                    /**
                     * A gift goods entry whose stock, limit, price and state fields are all
                     * strings.
                     */
                    public static class GiftGoods implements Serializable{
                        public String goods_commonid;
                        public String goods_id;
                        public String goods_name;
                        public String goods_storage;
                        public String limit_storage;
                        public String goods_price;
                        public String goods_state;
                    }
                }
            }

            /**
             * One goods line inside the order, separate from the entries in data.goods.
             */
            public static class ExtendOrderGoodsBean implements Serializable{

                public String goods_price;
                public String goods_type;
                public String goods_name;
                public String gc_id;
                public String goods_num;
                public String dis_member_id;
                public String is_distribution;
                public String store_id;
                public String goods_id;
                public String rec_id;
                public String order_id;
                public String dis_store_id;
                /**
                 * goods_image and act_id are typed Object, so their runtime type is whatever was
                 * stored. Java serialization of this class succeeds only if those stored values
                 * are themselves Serializable.
                 */
                public Object goods_image;
                public String postal;
                public String goods_spec;
                public Object act_id;
            }
        }
    }
}
