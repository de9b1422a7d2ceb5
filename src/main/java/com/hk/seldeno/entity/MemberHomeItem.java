/*
 * Reply for the member home screen. Its member_info holds profile data, points, invitation details
 * and counters, which arrive as a mix of strings, ints, longs and a float.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class MemberHomeItem extends SimpleResult1 implements Serializable {
    public DataEntity data;

    public static class DataEntity implements Serializable {
        public DataEntity.MemberInfoEntity member_info;

        public static class MemberInfoEntity implements Serializable {
            /**
             * Kept with the spelling avator; is_avator is a separate int beside it.
             */
            public String avator;
            public String nick_name;
            public float distribution_points;
            public int is_distribution;
            public String wait_read_message;
            public int is_avator;
            public String invitation;
            public String first_invitation;
            public String first_invitation_nickname;
            /**
             * predepoit and bank_count are strings, unlike the numeric counters, so parse them
             * before comparing.
             */
            public String predepoit;
            /**
             * The first and second inviter totals are long, while the extend total is only an int.
             */
            public long total_first_inviter;
            public long total_second_inviter;
            public int total_extend_inviter;
            public int is_extend;
            public String[] member_mobile_ids;
            public String bank_count;
        }
    }
}
