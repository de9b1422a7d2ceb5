/*
 * Lists goods entries with image, sales count, price, id, name and dis_url, every value kept as a
 * string.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class MallDistributeEntity extends SimpleResult1 {

    public List<DataEntity> data;

    public static class DataEntity {
        public String goods_image;
        public String goods_salenum;
        public String goods_price;
        public String goods_id;
        public String goods_name;
        public String dis_url;

    }
}
