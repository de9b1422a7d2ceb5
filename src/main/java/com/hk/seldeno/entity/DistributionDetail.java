/*
 * Result for one distributed goods item: info summarises the goods and its rebate, and
 * distribute_info lists each rebate record with buyer, order and amount. Rebates are doubles and
 * add_time is a long, while prices, counts and ids stay strings.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class DistributionDetail extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {
        public InfoBean info;
        public List<DistributeInfoBean> distribute_info;

        public static class InfoBean {
            public double rebate;
            public String goods_count;
            public String goods_price;
            public String goods_name;
        }

        public static class DistributeInfoBean {
            public String goods_pay_price;
            public String dis_member_id;
            public String buyer_id;
            public double rebate_money;
            public String goods_num;
            public String order_id;
            public String id;
            public long add_time;
            public String member_name;
        }
    }
}
