/*
 * ORMLite entity for the shop_user table: a generated id plus string columns for shop, goods and
 * count, read through getters.
 */
package com.hk.seldeno.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * One goods line of the local shop cart (ORMLite table of ShopDbHelper): which goods of which
 * shop, and how many.
 */
@DatabaseTable(tableName = "shop_user")
public class ShopUser implements Serializable {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField(columnName = "shop_id")
    public String shopId;
    @DatabaseField(columnName = "goods_id")
    public String goodsId;
    /**
     * The count is a String column, so it must be parsed before adding. shopId is also a String
     * here, but an int in ShopGoods.
     */
    @DatabaseField(columnName = "goods_num")
    public String goodsNum;

    public String getShopId() {
        return shopId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }
}
