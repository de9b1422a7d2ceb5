/*
 * Describes one row of a local table named o2o_cart. The instance fields hold one row's values,
 * and Columns names the matching columns. Each column string equals its field's Java name, so
 * fields and columns map one to one.
 */
package com.hk.seldeno.entity;

import android.provider.BaseColumns;

public class O2OCartItem {

    public String storeId;
    public String unitPrice;
    public String goodsId;
    public String goodsName;
    public int goodsStorage;
    public int goodsLimitNum;
    public int amount;
    public String imgUrl;

    /**
     * Table name used together with the Columns constants below.
     */
    public static final String TABLE_NAME_O2O_CART = "o2o_cart";

    /**
     * Implementing BaseColumns adds Android's standard _ID and _COUNT column names to this set.
     */
    public static class Columns implements BaseColumns {

        public static final String STORE_ID = "storeId";//店铺ID
        public static final String UNIT_PRICE = "unitPrice";
        public static final String GOODS_ID = "goodsId";//商品ID
        public static final String GOODS_NAME = "goodsName";//商品名
        public static final String GOODS_STORAGE = "goodsStorage";
        public static final String GOODS_LIMIT_NUM = "goodsLimitNum";
        public static final String AMOUNT = "amount";
        public static final String IMG_URL = "imgUrl";
    }
}
