/*
 * Purchased-goods response: a SimpleResult1 with a list of goods entries, each giving id, image,
 * name and price as strings.
 */
package com.hk.seldeno.sns.entity;

import com.hk.seldeno.entity.SimpleResult1;

import java.util.List;

/**
 *
 * 已购商品
 */
public class HaveBuyItem extends SimpleResult1 {

    public List<DataEntity> data;

    public static class DataEntity {
        public String goods_id;
        public String goods_image;
        public String goods_name;
        public String goods_price;
    }
}
