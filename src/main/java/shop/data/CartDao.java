/*
 * Stores and edits cart lines in the o2o_cart SQLite table through one database helper. Each
 * method opens a writable connection, runs a single insert, delete, summing query or update, and
 * closes that connection before returning. Calls therefore need no set order and share no open
 * handle. Logging goes through Debug under the class's simple name.
 */
package shop.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.CartDbHelper;

import com.hk.seldeno.utils.Debug;

/**
 * 购物车相关数据库操作
 */
public class CartDao {
	/**
	 * Every method opens its database handle from this helper and closes that handle before
	 * returning.
	 */
	CartDbHelper dbHelper;
	/**
	 * Every statement targets this table, so the column names used below (storeId, goodsId, amount
	 * and the rest) must match its schema.
	 */
	final String tableName = "o2o_cart";

	public CartDao(Context context) {
		dbHelper = new CartDbHelper(context);
	}

	/**
	 * 插入
	 */
	public boolean addCartItem(String shopId, String goodsId, int amount,
			String price, String imgUrl, String title, int storage, int limit) {
		Debug.li(getLogTag(), "插入--> 店铺："+shopId+"商品："+goodsId+"数量："+amount+"单价："+price);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("storeId", shopId);
		cv.put("goodsId", goodsId);
		cv.put("amount", amount);
		cv.put("unitPrice", price);
		cv.put("imgUrl", imgUrl);
		cv.put("goodsName", title);
		cv.put("goodsStorage", storage);
		cv.put("goodsLimitNum", limit);

		// SQLiteDatabase.insert returns the new row id, or -1 on failure, so the result is true
		// only when a row was written: id 5 gives true, -1 gives false.
		long res = db.insert(tableName, null, cv);
		Debug.li(getLogTag(), "插入-->："+res);
		db.close();
		return res > 0;
	}

	/**
	 * 根据店铺标识，删除所有店铺商品
	 */
	public boolean deleteByStore(String shopId) {
		Debug.li(getLogTag(), "删除店铺" + shopId + "所有商品");
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Every row with this storeId is removed; the result is false when nothing matched, such
		// as a shop with an empty cart.
		int res = db.delete(tableName, "storeId = ? ", new String[] { shopId });
		db.close();
		return res > 0;
	}

	/**
	 * 根据商品标识，删除商品
	 */
	public boolean deleteByGoods(String goodsId) {
		Debug.li(getLogTag(), "删除" + goodsId + "商品");
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Only goodsId is matched, so rows for this goods are removed whatever store they belong
		// to.
		int res = db.delete(tableName, "goodsId = ? ",
				new String[] { goodsId });
		db.close();
		return res > 0;
	}

	/**
	 * 根据店铺标识，统计店铺商品总数
	 * 
	 * @param shopId
	 *            必需
	 */
	public int countByStore(String shopId) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Only the amount column is read, and the loop adds it up, so the result is the item count
		// rather than the number of rows: amounts 2 and 3 give 5, and no rows give 0.
		Cursor query = db.query(tableName,
				new String[] { "amount" },
				"storeId = ? ", new String[] { shopId }, null, null, null);
		int total = 0;
		while (query.moveToNext()) {
			total += query.getInt(0);
		}
		query.close();
		db.close();
		Debug.li(getLogTag(), "店铺" + shopId + "商品总数 : " + total);
		return total;
	}

	/**
	 * 根据商品标识，统计商品总数
	 */
	public int countByGoods(String goodsId) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Sums amounts the same way as countByStore, but keyed on goodsId; several rows with the
		// same goods id are added together.
		Cursor query = db.query(
				tableName,
				new String[] { "amount" },
				"goodsId = ? ",
				new String[] { goodsId }, null, null, null);
		int total = 0;
		while (query.moveToNext()) {
			total += query.getInt(0);
		}
		query.close();
		db.close();
		Debug.li(getLogTag(), "商品" + goodsId + "商品总数 : " + total);
		return total;
	}

	/**
	 * 根据商品标识，更新商品数量
	 * 
	 * @param amount
	 *            更新后的数量
	 * @return 受影响的行数
	 */
	public int updateAmount(String goodsId, int amount) {
		Debug.li(getLogTag(), "更新" + goodsId + "商品总数 : " + amount);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int res = 0;
		String where = "goodsId = ? ";
		String[] whereArgs = { goodsId };
		ContentValues cv = new ContentValues();
		cv.put("amount", amount);

		// Sets amount on every row with this goods id; the count is 0 when no row matched, which
		// tells callers the goods was not in the cart.
		res = db.update(tableName, cv, where, whereArgs);
		db.close();
		return res;
	}

	/**
	 * getClass() gives the runtime class, so a subclass logs under its own name.
	 */
	String getLogTag() {
		return this.getClass().getSimpleName();
	}
}
