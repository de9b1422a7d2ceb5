/*
 * Keeps the cart counts in the local ORMLite table ShopUser, one row per shop id and goods id,
 * with the count stored as text in goodsNum. Every read and write looks the row up through find. A
 * missing row counts as 0. A count that falls to 0 or below deletes the row instead of storing it.
 * SQL errors are logged, and the calls then return 0 or do nothing.
 */
package com.hk.seldeno.utils;

import com.hk.seldeno.entity.ShopUser;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import app.database.ShopDbHelper;

/**
 * The local shop cart: how many of each goods of each shop the user has picked, kept in the
 * ShopUser table of ShopDbHelper. "ADD" and "MINUS" change a count by one.
 */
public class CartCountUtils {

    private static final String TAG = "CartCountUtils";

    /**
     * Fetched from the ShopDbHelper singleton on every call; nothing is cached here.
     */
    private static Dao<ShopUser, Integer> dao() throws SQLException {
        return ShopDbHelper.getInstance().getShopUserDao();
    }

    private static ShopUser find(String shopId, String goodsId) throws SQLException {
        // Matches both shop_id and goods_id; if duplicate rows exist, only the first returned is
        // used or changed.
        List<ShopUser> rows = dao().queryBuilder().where().eq("shop_id", shopId).and().eq("goods_id", goodsId).query();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static int num(ShopUser user) {
        // A missing row or a goodsNum that does not parse counts as 0.
        return user == null ? 0 : ImageUtils.parseInt(user.goodsNum, 0);
    }

    /** How many of the goods of the shop are in the cart. */
    public static int getCount(String shopId, String goodsId) {
        try {
            return num(find(shopId, goodsId));
        } catch (SQLException e) {
            Debug.e(TAG, "getCount: " + e);
            return 0;
        }
    }

    public static int getGoodsCount(String shopId, String goodsId) {
        return getCount(shopId, goodsId);
    }

    public static int getGoodsNum(String shopId, String goodsId) {
        return getCount(shopId, goodsId);
    }

    /** How many goods of the shop are in the cart in all. */
    public static int getStoreGoodsCount(String shopId) {
        try {
            int count = 0;
            // Sums the counts of every row of the shop; a shop with no rows gives 0.
            for (ShopUser user : dao().queryForEq("shop_id", shopId)) {
                count += num(user);
            }
            return count;
        } catch (SQLException e) {
            Debug.e(TAG, "getStoreGoodsCount: " + e);
            return 0;
        }
    }

    /** Adds one ("ADD") or takes one away ("MINUS"); a count that reaches 0 removes the goods. */
    public static void updateCount(String shopId, String goodsId, String action) {
        try {
            ShopUser user = find(shopId, goodsId);
            // Any action other than "ADD" or "MINUS" changes the count by 0. Example: a row with 1
            // and "MINUS" gives 0 and is deleted; no row and "ADD" gives 1 and creates one; a row
            // with 3 and an unknown action is rewritten as 3.
            int count = num(user) + ("ADD".equals(action) ? 1 : "MINUS".equals(action) ? -1 : 0);
            if (count <= 0) {
                // "MINUS" or an unknown action on goods not in the cart gives 0 with no row, so
                // nothing is created.
                if (user != null) {
                    dao().delete(user);
                }
                return;
            }
            if (user == null) {
                // A new row is created with only the shop, goods and count set here.
                user = new ShopUser();
                user.shopId = shopId;
                user.goodsId = goodsId;
                user.goodsNum = String.valueOf(count);
                dao().create(user);
            } else {
                user.goodsNum = String.valueOf(count);
                dao().update(user);
            }
        } catch (SQLException e) {
            Debug.e(TAG, "updateCount: " + e);
        }
    }

    public static void updateGoodsCount(String shopId, String goodsId, String action) {
        updateCount(shopId, goodsId, action);
    }

    public static void changeGoodsCount(String shopId, String goodsId, String action) {
        updateCount(shopId, goodsId, action);
    }

    /** Takes the goods out of the cart. */
    public static void clearCount(String shopId, String goodsId) {
        try {
            ShopUser user = find(shopId, goodsId);
            if (user != null) {
                dao().delete(user);
            }
        } catch (SQLException e) {
            Debug.e(TAG, "clearCount: " + e);
        }
    }

    public static void removeGoods(String shopId, String goodsId) {
        clearCount(shopId, goodsId);
    }
}
