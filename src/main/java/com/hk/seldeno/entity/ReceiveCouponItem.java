/*
 * Response wrapper whose data is an ArrayList of coupon entries. Each DatasEntity is Serializable
 * and mixes int codes and times with string amounts and descriptions.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ReceiveCouponItem extends SimpleResult1{

    public ArrayList<ReceiveCouponItem.DatasEntity> data;
    public static class DatasEntity implements Serializable{
        /**
         * 是否超级优惠券 1是,0不是
         */
        public int  coupon_type;
        public int id;
        public String coupon_name;
        public String denomination;
        /**
         * start_time and end_time are ints, unlike the string money fields in this entry.
         */
        public int start_time;
        public int end_time;
        /**
         * 0不包邮，1包邮
         */
        public int receive_range;
        /**
         * coupon_limit
         */
        public String receive_limit;
        /**
         * 0为不限制，1为，分享有奖，2为广告有奖，通过积分，3通过银点
         */
        public int limit_activity;
        /**
         * 0为不限制，1为，仅限上送第一单，2为仅限门店上送第一单
         */
        public int limit_first_order;
        /**
         * 返利上限
         */
        public String other_store_rebate;
        /**
         * 限制使用说明
         */
        public String limit_money_desc;
        /**
         * goods_class_limit, goods_limit and share_commision are plain strings, with no parsing
         * done here.
         */
        public String goods_class_limit;
        public String goods_limit;
        public String share_commision;
        /**
         * 优惠券剩余张数
         */
        public int coupon_count;
        public int used_count;
        /**
         * 优惠券领取的张数
         */
        public int receive_count;
        /**
         * 限制使用的金额
         */
        public String limit_money;
        public int store_id;
        public String store_name;
        /**
         * 标签
         */
        public String store_label;
        /**
         * coupon_status and can_used_type are int codes, each paired with a string description
         * field.
         */
        public int coupon_status;
        public String coupon_status_desc;
        public String can_used_data;
        public int can_used_type;
        public String can_used_type_desc;
        /**
         * 仅限首单说明
         */
        public String limit_first_order_desc;
        /**
         * Region ids and created_time and updated_time close the entry, all as ints that are 0
         * until set.
         */
        public int province_id;
        public int city_id;
        public int county_id;
        public int created_time;
        public int updated_time;
    }


}
