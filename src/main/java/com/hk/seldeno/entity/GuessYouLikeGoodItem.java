/*
 * Models a recommended-goods reply whose data is a flat list of entries with no paging fields.
 * Nearly every value is a string, including prices and ids; only evaluation_good_star and rebate
 * are floats.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class GuessYouLikeGoodItem extends SimpleResult1{
    public List<DataEntity> data;

    public static class DataEntity {
        public String postal;

        public String distance;
        public String goods_id;
        public String store_id;
        public String gc_id;
        public String store_name;
        public String goods_name;
        public String goods_image;
        public String goods_price;
        public String goods_marketprice;
        public float evaluation_good_star;
        public String goods_salenum;
        public String evaluation_count;
        public float rebate;
        public String sort;

    }
}
