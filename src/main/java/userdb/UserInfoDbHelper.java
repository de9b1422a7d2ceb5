/*
 * SQLiteOpenHelper for im.db, which holds a single UserInfo table keyed by _id with five text
 * columns. The table is created on first open. Any upgrade drops and recreates it, so every stored
 * row is lost when DATABASE_VERSION rises above the version on the device.
 */
package userdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hk.seldeno.utils.Debug;

public class UserInfoDbHelper extends SQLiteOpenHelper {
    /**
     * Raising this value is what makes onUpgrade run on existing databases, which is the only way
     * a change in createTableSql reaches them.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "im.db";
    public static final String TABLE_NAME = "UserInfo";

    public UserInfoDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Debug.i(getLogTag(), "Upgrading database from version "
                + oldVersion + " to " + newVersion);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    private String createTableSql() {

        StringBuilder sb = new StringBuilder();
        // _id is INTEGER PRIMARY KEY, so it serves as the SQLite rowid, and insert returns the _id
        // that was stored. The text columns have no constraints and may be NULL.
        sb.append("CREATE TABLE ").append(TABLE_NAME).append(" (")
                .append("_id INTEGER PRIMARY KEY,")
                .append("username TEXT ,")
                .append("nickname TEXT ,")
                .append("avatar TEXT ,")
                .append("invitationCode TEXT ,")
                .append("noteName TEXT ")
                .append(" );");

        return sb.toString();
    }


    public String getLogTag() {
        return this.getClass().getSimpleName();
    }
}
