/*
 * Describes a refund detail response as a tree of public fields with no logic: data holds
 * refund_info and order_info, and order_info in turn nests extend_order_common with reciver_info,
 * extend_store with store_credit and its three credit beans, and goods_list. Code that reads a
 * deep value walks down that path and must null-check every level, since a field nobody assigns
 * keeps its default of null. Most values, amounts and counts included, are Strings that callers
 * parse; the int and double fields read 0 when unassigned, and Object fields take whatever JSON
 * type arrives. All nested classes are static, so each can be created without an outer instance.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class RefundDetailEntity extends SimpleResult1{

    /**
     * Stays null when no value is assigned, so readers check it before reaching refund_info or
     * order_info.
     */
    public DataBean data;


    /**
     * Pairs refund_info with order_info; each is assigned on its own, so one being present says
     * nothing about the other.
     */
    public static class DataBean {

        public RefundInfoBean refund_info;
        public OrderInfoBean order_info;


        /**
         * Flat record where every value but isrefund is a String; amounts and counts such as
         * refund_amount and goods_num are never converted here, so each numeric use parses them at
         * the call site.
         */
        public static class RefundInfoBean {

            public String refund_id;
            public String refund_sn;
            public String order_id;
            public String order_goods_id;
            public String order_sn;
            public String store_id;
            public String store_name;
            public String order_lock;
            public String goods_id;
            public String order_goods_type;
            public String refund_type;
            /**
             * seller_state, refund_state and plat_state hold codes as text, so compare them with
             * equals: == tests object identity and can be false for two equal Strings built at
             * runtime.
             */
            public String seller_state;
            public String refund_state;
            public String return_type;
            public String reason_id;
            public String reason_info;
            public String goods_name;
            public String goods_num;
            /**
             * Parse with care: new BigDecimal("12.50") keeps 12.50 exactly, while
             * Double.parseDouble throws NullPointerException on null and NumberFormatException on
             * "", so an absent or empty amount needs handling first.
             */
            public String refund_amount;
            public String buyer_message;
            public String seller_message;
            public String admin_message;
            public String plat_state;
            public String receive_message;
            public String ship_time;
            public String delay_time;
            public String receive_time;
            public String goods_image;
            public String buyer_id;
            public String buyer_name;
            public String goods_state;
            public String commis_rate;
            public String add_time;
            public String seller_time;
            public String admin_time;
            public String invoice_no;
            public String rr_address;
            /**
             * The one primitive in this bean, so an unassigned value and an explicit 0 both read
             * as 0 and cannot be told apart.
             */
            public int isrefund;
            public String express_id;
            public String express_name;

            public String pic_info;
        }

        /**
         * Mixes String fields, Object fields whose JSON type is not fixed, two nested beans and
         * goods_list; the nested ones and the list stay null until assigned.
         */
        public static class OrderInfoBean {

            public String order_id;
            public String store_id;
            public String store_name;
            public String buyer_id;
            public String buyer_name;
            public String buyer_email;
            public String add_time;
            public String payment_code;
            public String finnshed_time;
            public String goods_amount;
            public String order_amount;
            public String rcb_amount;
            public String pd_amount;
            public String order_sn;
            public String order_state;
            public String order_type;
            /**
             * The order keeps its own refund_state and refund_amount, separate from the fields of
             * the same name in RefundInfoBean; nothing here keeps the two in step.
             */
            public String refund_state;
            public String refund_amount;
            public String delay_time;
            public String evaluation_state;
            public String delete_state;
            public String goods_type;
            public String payment_name;
            public String pay_sn;
            public String shipping_code;
            public String act_id;
            public String act_sn;
            public String act_type;
            public String act_use_market;
            public String collection_id;
            public String commis_rate;
            public String complain_state;
            public String consume_code;
            public String ddg_pay_type;
            /**
             * Declared Object, so it can hold a string, number, list, map or null; check the
             * runtime type with instanceof before casting, or a ClassCastException follows.
             */
            public Object delivery_result;
            public String delivery_time;
            public String express_sign_time;
            /**
             * Nested bean with address ids, shipping fields and reciver_info; null when
             * unassigned.
             */
            public ExtendOrderCommonBean extend_order_common;
            /**
             * Nested store data whose store_credit is an object, whereas StoreInfo.store_credit is
             * a String, so the two store types cannot be copied field for field.
             */
            public ExtendStoreBean extend_store;
            public String gift_id;
            public String gift_share_id;
            /**
             * Null rather than an empty list when unassigned, so iterate only after a null check.
             */
            public List<GoodsListBean> goods_list;
            public String groupleader_id;
            public String groupleader_rebate;
            public String has_join_act;
            public String has_share_gift;
            public String hope_receive_time;
            public String hope_time;
            public String is_express_sign;
            /**
             * is_get_quickly, out_payment_code and reward_money are Object while their neighbours
             * are String, so each needs a runtime type check before use.
             */
            public Object is_get_quickly;
            public String is_groupleader_order;
            public String is_pick_order;
            public String is_rebate;
            public String joinin_state;
            public String league_store_id;
            public String league_store_name;
            public String lock_state;
            public String o2o_order_type;
            public String order_from;
            public Object out_payment_code;
            public String payment_time;
            public Object reward_money;
            public String reward_state;
            public String shipping_fee;
            public String state_desc;

            /**
             * One goods line of the order; act_id is Object here but String on OrderInfoBean, so
             * the same key does not share a type across levels.
             */
            public static class GoodsListBean {
                public Object act_id;
                public String act_type;
                public String agent_id;
                public String agent_rebate;
                public String buyer_id;
                /**
                 * buyer_lat and buyer_lng are Object, so a coordinate must be converted from the
                 * runtime type that arrived, e.g. Number.doubleValue() for a number or
                 * Double.parseDouble for a String.
                 */
                public Object buyer_lat;
                public Object buyer_lng;
                public String commis_rate;
                public String dis_member_id;
                public String dis_store_id;
                public String dis_store_member_id;
                public String distribution_rate;
                public String first_price;
                public String gc_id;
                public String goods_id;
                public String goods_image;
                public String goods_name;
                public String goods_num;
                public String goods_pay_price;
                public String goods_price;
                public String goods_spec;
                public String goods_type;
                public String is_distribution;
                public String is_promotion;
                public String league_store_id;
                public String league_store_name;
                public String order_id;
                public String promotion_type;
                public String promotions_id;
                public String rec_id;
                public String second_price;
                public String store_id;
                public String store_records;
                public Object store_records_id;
            }

            /**
             * Mostly Strings, with a few typed fields: store_credit is a nested object,
             * store_credit_average a double and store_credit_percent an int, which read 0.0 and 0
             * when unassigned.
             */
            public static class ExtendStoreBean {
                public String adt_legal_person;
                public String adt_licence_file;
                public String adt_licence_number;
                public String area_info;
                public String area_range;
                public String bind_all_gc;
                public String city_id;
                public String city_name;
                public String distribution_commission;
                public String district_id;
                public String district_name;
                public String goods_count;
                public String grade_id;
                public String is_agree;
                public String is_own_shop;
                public String is_pickup;
                /**
                 * lat, lng and the live_store_ fields are Object, so unlike the String fields they
                 * may hold numbers or maps and need a type check.
                 */
                public Object lat;
                public Object live_store_address;
                public Object live_store_bus;
                public Object live_store_name;
                public Object live_store_tel;
                public Object lng;
                public String member_id;
                public String member_name;
                public String note_info;
                public String open_state;
                public String per_consumption;
                public String province_id;
                public String sale_type;
                public String sc_id;
                public String seller_name;
                public String ship_time;
                public String store_address;
                public Object store_aftersales;
                public String store_avatar;
                public String store_banner;
                public String store_baozh;
                public String store_baozhopen;
                public String store_baozhrmb;
                public String store_close_info;
                public String store_collect;
                public String store_commis_rates;
                public Object store_company_name;
                /**
                 * Nested credit breakdown; store_deliverycredit, store_desccredit and
                 * store_servicecredit also appear on this bean as plain Strings, so the flat and
                 * nested copies are separate values.
                 */
                public StoreCreditBean store_credit;
                public double store_credit_average;
                public String store_credit_old;
                public int store_credit_percent;
                public String store_decoration_image_count;
                public String store_decoration_only;
                public String store_decoration_switch;
                public String store_deliverycredit;
                public String store_desccredit;
                public String store_describe;
                public String store_description;
                public Object store_domain;
                public String store_domain_times;
                public String store_end_time;
                public String store_erxiaoshi;
                public String store_free_price;
                public String store_free_time;
                public String store_huodaofk;
                public String store_id;
                public String store_keywords;
                public String store_label;
                public String store_logisticscredit;
                public String store_name;
                public String store_phone;
                public Object store_presales;
                public Object store_printdesc;
                public String store_qq;
                public String store_qtian;
                public String store_recommend;
                public String store_sales;
                public String store_servicecredit;
                public String store_shiti;
                public String store_shiyong;
                public Object store_slide;
                public Object store_slide_url;
                public String store_sort;
                public Object store_stamp;
                public String store_state;
                public Object store_tel;
                public String store_theme;
                public String store_time;
                public String store_tuihuo;
                public String store_type;
                public Object store_vrcode_prefix;
                public Object store_workingtime;
                public String store_ww;
                public String store_xiaoxie;
                public String store_zhping;
                public String store_zip;
                public String store_zy;
                public String whole_discount;

                /**
                 * Holds three sub-beans with identical field lists but distinct classes, so one
                 * cannot be assigned to another and a helper reading credit needs one overload per
                 * type.
                 */
                public static class StoreCreditBean {
                    public StoreDeliverycreditBean store_deliverycredit;
                    public StoreDesccreditBean store_desccredit;
                    public StoreServicecreditBean store_servicecredit;

                    public static class StoreDeliverycreditBean {
                        /**
                         * credit is a double that reads 0.0 when unassigned; percent and the text
                         * fields are Strings.
                         */
                        public double credit;
                        public String percent;
                        public String percent_class;
                        public String percent_text;
                        public String text;
                    }

                    public static class StoreServicecreditBean {
                        public double credit;
                        public String percent;
                        public String percent_class;
                        public String percent_text;
                        public String text;
                    }

                    public static class StoreDesccreditBean {
                        public double credit;
                        public String percent;
                        public String percent_class;
                        public String percent_text;
                        public String text;
                    }
                }
            }

            /**
             * lat, lng, order_message, voucher_code, voucher_price and dlyo_pickup_code are Object
             * and need a type check; the ids and times are Strings.
             */
            public static class ExtendOrderCommonBean {
                public String daddress_id;
                public String deliver_explain;
                public Object dlyo_pickup_code;
                public String evalseller_state;
                public String evalseller_time;
                public String evaluation_time;
                public Object lat;
                public Object lng;
                public String order_id;
                public Object order_message;
                public String order_pointscount;
                public String promotion_info;
                public String raddress_id;
                public String reciver_city_id;
                public ReciverInfoBean reciver_info;
                public String reciver_name;
                public String reciver_province_id;
                public String shipping_express_id;
                public String shipping_time;
                public String store_id;
                public Object voucher_code;
                public Object voucher_price;

                /**
                 * All Strings; an unassigned one is null, and string concatenation turns it into
                 * the text null, so check each part before joining an address for display.
                 */
                public static class ReciverInfoBean {
                    public String address;
                    public String area;
                    public String dlyp;
                    public String mob_phone;
                    public String phone;
                    public String street;
                    public String tel_phone;
                }
            }
        }
    }
}
