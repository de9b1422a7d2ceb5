/*
 * Plain goods record that mixes field types. Prices and evaluation_good_star are floats and
 * distance is a long, so display code formats them itself.
 */
package com.hk.seldeno.entity;

public class OToOGoods {

    public int id;
    public String goods_name;
    public String goods_image;
    public int store_id;
    public String store_name;
    public float goods_price;
    public float goods_marketprice;
    public float evaluation_good_star;
    public int evaluation_count;
    public int goods_promotion_type;
    public int goods_salenum;
    public long distance;

}
