/*
 * Holds member info at data.member_info: order counts by state and profile strings.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class MallMineEntity extends SimpleResult1 implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public DataBean.MemberInfoBean member_info;

        public static class MemberInfoBean implements Serializable {
            /**
             * The counts are ints, so a value never set reads as 0 rather than null.
             */
            public int wait_oder_count;
            public int payed_oder_count;
            public int delivery_oder_count;
            public int evaluation_oder_count;
            public int refund_oder_count;
            public String is_distribution;
            public String avator_cut;
            public String nick_name;
            public String invitation;
        }
    }
}
