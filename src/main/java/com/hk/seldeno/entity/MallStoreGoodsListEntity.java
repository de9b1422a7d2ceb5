/*
 * Reply with a store's goods list. Each entry has an id, name, image URL and price, and the price
 * is kept as text.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class MallStoreGoodsListEntity extends SimpleResult1 implements Serializable {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String goods_name;
        public String goods_price;
        public String goods_image_url;
        public String goods_id;
    }
}
