/*
 * Paged activity list. data holds total_num as a string, page_total as an int, and act_list. Each
 * activity carries its share fields and its own list of join records.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class PinTuanInfo extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {

        public String total_num;
        public int page_total;
        public List<ActListBean> act_list;

        /**
         * One activity. state is an int, while prices, start and end times, rule and win_limit are
         * strings.
         */
        public static class ActListBean {

            public String act_id;
            public String act_name;
            public String act_img;
            public String act_sub_title;
            public String goods_id;
            public String goods_price;
            public String goods_promotion_price;
            public String act_start_time;
            public String act_end_time;
            public String act_rule;
            public int state;
            public String share_title;
            public String share_desc;
            public String share_image;
            public String win_limit;
            public List<ActJoinRecordBean> act_join_record;

            /**
             * Has the same fields as PinTuanDetail.DataBean.ActJoinRecordBean but is a separate
             * class, so an instance of one cannot be assigned where the other is expected.
             */
            public static class ActJoinRecordBean {

                public String act_id;
                public String act_sn;
                public String act_record_id;
                public String now_people;
                public int leave_people;
                public String leave_time;
                public String limit_people;
                public int has_join;
                public String avator;
                public int leave_time_dist;
            }
        }
    }
}
