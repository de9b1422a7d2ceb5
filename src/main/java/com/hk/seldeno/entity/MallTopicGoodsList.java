/*
 * Reply listing a topic's goods: id, name, description, image and price. All are strings, so
 * prices must be parsed before any arithmetic.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MallTopicGoodsList extends SimpleResult1 implements Serializable {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String goods_id;
        public String goods_name;
        public String goods_describe;
        public String goods_image;
        public String goods_price;
    }
}
