/*
 * ORMLite entity for the shop_goods table: a generated id, an int shop id, and a foreign reference
 * to a ShopUser row stored in column shop_user_id.
 */
package com.hk.seldeno.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A goods row of the local shop database, linked to its cart line.
 */
@DatabaseTable(tableName = "shop_goods")
public class ShopGoods implements Serializable {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField(columnName = "shop_id")
    public int shopId;
    /**
     * As a plain foreign field, ORMLite fills only the ShopUser's id when loading, unless the
     * object is refreshed.
     */
    @DatabaseField(foreign = true, columnName = "shop_user_id")
    public ShopUser shopUser;

    public ShopUser getShopUser() {
        return shopUser;
    }
}
