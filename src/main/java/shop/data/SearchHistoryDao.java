/*
 * Keeps keyword search histories in two tables: one for the "o2o" shop type and one for every
 * other type. Each method picks the table by comparing the type string. Saving refreshes an
 * existing keyword's timestamp instead of adding a second row. Listing returns keywords newest
 * first, so a word searched again moves to the top. Connections come from the shared helper, and
 * close() shuts the helper's database.
 */
package shop.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.MallDbHelper;

import com.hk.seldeno.entity.MallSearchHistoryRecord;
import com.hk.seldeno.utils.Debug;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史搜索相关操作
 * @列出历史搜索记录
 * @保存搜索记录
 * @删除搜索记录
 */
public class SearchHistoryDao {

	MallDbHelper dbHelper;

	public SearchHistoryDao(Context context) {
		dbHelper = new MallDbHelper(context);
	}

	/**
	 * 搜索历史记录
	 */
	public List<MallSearchHistoryRecord> getSearchHistory(String type) {
		List<MallSearchHistoryRecord> res = new ArrayList<MallSearchHistoryRecord>();
		// Any type other than exactly "o2o" (case-sensitive) selects the mall table; a null type
		// throws NullPointerException, because equals is called on it.
		String table = type.equals("o2o") ? "o2o_search_history_record" : "mall_search_history_record";
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Sorting by addTime descending puts the latest search first; columns are read by
		// position, 0 for keyword and 1 for addTime.
		Cursor rs = db.query(table, new String[]{"keyword", "addTime"}, null, null, null, null, "addTime  DESC");
		while (rs.moveToNext()) {
			MallSearchHistoryRecord hsrd = new MallSearchHistoryRecord();
			hsrd.keyword = rs.getString(0);
			hsrd.addTime = rs.getLong(1);
			res.add(hsrd);
		}
		rs.close();
		return res;
	}

	/**
	 * 保存搜索历史记录
	 */
	public boolean saveSearchHistory(String key, String shopType) {
		ContentValues cv = new ContentValues();
		cv.put("keyword", key);
		// Epoch milliseconds, used both for a new row and to refresh the time of an existing one.
		cv.put("addTime", System.currentTimeMillis());
		String table = "mall_search_history_record";
		if(shopType.equals("o2o"))
		{
			table = "o2o_search_history_record";
		}
		String[] args = new String[]{key};
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		boolean success;
		// 先尝试更新已有记录，没有则插入新记录
		if (db.update(table, cv, "keyword = ?", args) <= 0) {
			long resultId = db.insert(table, null, cv);
			Debug.li(getLogTag(), "插入新的搜索历史记录 : " + key);
			// insert returns -1 on failure, so any non-negative row id counts as saved.
			success = resultId >= 0;
		} else {
			Debug.li(getLogTag(), "更新搜索历史记录时间 : " + key);
			success = true;
		}
		return success;
	}

	/**
	 * 删除搜索历史记录
	 */
	public boolean deleteSearchHistory(String key, String shopType) {
		String table = shopType.equals("o2o") ? "o2o_search_history_record" : "mall_search_history_record";
		String[] args = new String[]{key};
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Matches the exact keyword and returns false when no row had it.
		int resultSum = db.delete(table, "keyword = ?", args);
		boolean success = resultSum > 0;
		Debug.li(getLogTag(), "搜索历史记录[" + key + "]删除" + (success ? "成功" : "失败"));
		return success;
	}

	/**
	 * 清空搜索历史记录
	 */
	public boolean clearSearchHistory(String shopType) {
		String table = shopType.equals("o2o") ? "o2o_search_history_record" : "mall_search_history_record";
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// A null where clause deletes all rows; an already empty table gives 0 and so reports
		// false.
		int resultSum = db.delete(table, null, null);
		boolean success = resultSum > 0;
		Debug.li(getLogTag(), "搜索历史记录删除了" + resultSum + "行");
		return success;
	}

	// 关闭数据库
	public void close() {
		dbHelper.close();
	}

	String getLogTag() {
		return this.getClass().getSimpleName();
	}
}
