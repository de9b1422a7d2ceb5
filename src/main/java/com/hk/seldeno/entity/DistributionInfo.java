/*
 * Result with distribution points and count as strings and an ArrayList of goods records whose
 * money, price and quantity fields are primitives, so unset values read as 0.
 */
package com.hk.seldeno.entity;

import java.util.ArrayList;

public class DistributionInfo extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {
        public String distribution_points;
        public String count;
        public ArrayList<ListBean> list;

        public static class ListBean {
            public String goods_name;
            public int goods_id;
            public float distribution_money;
            public long add_time;
            public String goods_image;
            public int goods_num;
            public float goods_price;
            public int id;

        }
    }
}
