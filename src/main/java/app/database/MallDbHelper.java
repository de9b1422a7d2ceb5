/*
 * Opens mall.db at version 2 and keeps two search history tables, one for the mall and one for
 * O2O, each row holding an id, a keyword and an integer add time. A new file gets both tables in
 * onCreate, while any version change drops both and recreates them through onCreate, so stored
 * history is lost on upgrade.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hk.seldeno.utils.Debug;

public class MallDbHelper extends SQLiteOpenHelper {
    static final String DB_NAME = "mall.db";
    /**
     * Raising this value makes onUpgrade run on existing files, which wipes both history tables.
     */
    static final int DB_VERSION = 2;

    public MallDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createMallSearchHistoryTable());
        db.execSQL( createO2oSearchHistoryTable() );
    }

    private String createO2oSearchHistoryTable() {
        return "CREATE TABLE o2o_search_history_record (_id INTEGER PRIMARY KEY,keyword TEXT ,addTime INTEGER  );";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Debug.i(getLogTag(), "Upgrading database from version " + oldVersion
                + " to " + newVersion);

        db.execSQL("DROP TABLE IF EXISTS mall_search_history_record");
        db.execSQL("DROP TABLE IF EXISTS o2o_search_history_record");
        onCreate(db);
    }

    String createMallSearchHistoryTable() {
        return "CREATE TABLE mall_search_history_record (_id INTEGER PRIMARY KEY,keyword TEXT ,addTime INTEGER  );";
    }

    String getLogTag() {
        return getClass().getSimpleName();
    }
}
