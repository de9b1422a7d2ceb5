/*
 * Holds one goods entry: name, id, sale count and two prices as text, plus a list of image
 * strings. It has getters only, so values are set through the public fields.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class DistributionProItem implements Serializable {
    public String goods_name;
    public String goods_price;
    public String goods_marketprice;
    public List<String> imgList;
    public String goods_salenum;
    public String goods_id;
    public String getGoods_salenum;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_salenum() {
        return goods_salenum;
    }

    /**
     * Returns the stored list itself, so changes made through it change this item.
     */
    public List<String> getImgList() {
        return imgList;
    }
}
