/*
 * Reply describing a group buy. It holds the deal in act_info, the members who joined, the places
 * and time left, other open groups in act_list, and guss_like suggestions. Countdown data comes
 * both as ints on DataBean and as three strings in act_success_time.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PinTuanStatus extends SimpleResult1 implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public DataBean.ActInfoBean act_info;
        public List<DataBean.MemberListBean> member_list;
        /**
         * This count belongs to the whole reply; each ActListBean carries its own leave_people.
         */
        public int leave_people;
        public List<DataBean.GussLikeBean> guss_like;
        public String act_state;
        public List<DataBean.ActListBean> act_list;
        public int has_join;
        public int leave_time_dist;
        public String act_end_time;
        public DataBean.ActSuccessTimeBean act_success_time;
        /**
         * Both leave_time and leave_time_dist are ints here, while ActListBean's leave_time is a
         * string, so the two cannot be compared without parsing.
         */
        public int leave_time;

        public static class ActInfoBean implements Serializable {
            public String act_img;
            public String act_name;
            /**
             * Both keys and values are strings.
             */
            public Map<String,String> goods_spec;
            /**
             * Prices are strings here, as in GussLikeBean, so parse them before comparing or
             * subtracting.
             */
            public String goods_promotion_price;
            public String goods_price;
            public String win_limit;
            public String mobile_body;
            public String act_share_title;
            public String act_share_desc;
            public String act_share_url;
            public String act_share_img;
        }

        public static class MemberListBean implements Serializable {
            public String member_id;
            public String member_avatar;
            /**
             * An int flag rather than a boolean, so test it against a value.
             */
            public int is_group_leader;
        }

        public static class ActListBean implements Serializable {
            public String act_id;
            public String act_sn;
            public String avator;
            public int leave_people;
            /**
             * A string, unlike DataBean's int leave_time.
             */
            public String leave_time;
        }

        public static class ActSuccessTimeBean implements Serializable {
            public String h;
            public String i;
            public String s;
        }

        public static class GussLikeBean implements Serializable {
            public String act_id;
            public String act_img;
            public String act_name;
            public String goods_promotion_price;
            public String goods_price;
        }
    }
}
