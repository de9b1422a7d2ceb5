/*
 * Cart summary result: data holds a total, a sum count and a list of goods entries.
 */
package com.hk.seldeno.entity;

import java.util.List;

public class CartGoodsInfo extends SimpleResult1 {

    public DataEntity data;


    /**
     * Delegates to DataEntity.toString; prints data=null when data is unset.
     */
    @Override
    public String toString() {
        return "CartGoodsInfo{" + "data=" + data + '}';
    }

    public static class DataEntity {
        /**
         * total and the goods prices are boxed Floats that can be null, unlike the primitive sum
         * and num, which default to 0.
         */
        public Float total;
        public int sum;
        public List<GoodsEntity> goods;
        public static class GoodsEntity {
            public String goods_image;
            public Float goods_price;
            public Float goods_marketprice;
            public String goods_id;
            public String goods_name;
            public String goods_promotion_type;
            public String goods_promotion_price;

            public int num;
            public String store_id;

        }
        /**
         * GoodsEntity defines no toString, so each listed goods entry prints as its default class
         * name and hash.
         */
        @Override
        public String toString() {
            return "DataEntity{" + "total=" + total + ", sum=" + sum + ", goods=" + goods + '}';
        }
    }


}
