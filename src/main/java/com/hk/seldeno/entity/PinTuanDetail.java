/*
 * Response wrapper for one activity. data holds the activity's text, share and timing strings, a
 * GoodsInfoBean, a list of mall_goods_images strings and a list of join records.
 */
package com.hk.seldeno.entity;

import java.util.List;
import java.util.Map;

public class PinTuanDetail extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {

        public String act_id;
        public String act_name;
        public String act_img;
        public String act_type;
        public String goods_id;
        public String goods_price;
        public String goods_promotion_price;
        /**
         * Counters and limits such as user_click_times, buy_limit, win_limit and act_goods_times
         * are strings. In contrast, member_buy_times and state are ints.
         */
        public String user_click_times;
        public String act_share_title;
        public String act_share_desc;
        public String act_share_img;
        public String act_share_url;
        public String act_share_url_spa;
        public String act_start_time;
        public String act_end_time;
        public String add_time;
        public String buy_limit;
        public String win_limit;
        public String act_rule;
        public String act_sub_title;
        public GoodsInfoBean goods_info;
        public int member_buy_times;
        public int state;
        public String act_goods_times;
        public List<String> mall_goods_images;
        public List<ActJoinRecordBean> act_join_record;

        /**
         * goods_body is typed Object, so its runtime type is whatever was stored. mobile_body
         * beside it is a plain string, and goods_spec is a Map of strings.
         */
        public static class GoodsInfoBean {
            public Map<String,String> goods_spec;
            public String limit_count;
            public String goods_price;
            public String goods_marketprice;
            public Object goods_body;
            public String mobile_body;
        }

        /**
         * One join record. leave_people and has_join are ints, now_people and limit_people are
         * strings, leave_time is a string and leave_time_dist is an int.
         */
        public static class ActJoinRecordBean {

            public String act_id;
            public String act_sn;
            public String act_record_id;
            public String now_people;
            public int leave_people;
            public String leave_time;//离团时间
            public String limit_people;
            public int has_join;
            public String avator;
            public int leave_time_dist;//离团时间
        }
    }
}
