package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hk.seldeno.utils.Debug;

/**
 * Opens mall.db, the same file as MallDbHelper, at version 1.
 */
public class CartDbHelper extends SQLiteOpenHelper {
    static final String DB_NAME = "mall.db";
    static final int DB_VERSION = 1;

    public CartDbHelper(Context context) {
        // On a file already at version 2 this version is lower, which SQLiteOpenHelper routes to
        // onDowngrade, not onUpgrade.
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only runs on a new file; if MallDbHelper created mall.db first, o2o_cart is never made
        // here.
        db.execSQL( createCartTable() );
    }

    private String createCartTable() {
        return "CREATE TABLE o2o_cart (_id INTEGER PRIMARY KEY,goodsId TEXT ,storeId TEXT ,amount INTEGER ,unitPrice TEXT ,imgUrl TEXT ,goodsName TEXT ,goodsStorage INTEGER ,goodsLimitNum INTEGER  );";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Debug.i(getLogTag(), "Upgrading database from version " + oldVersion
                + " to " + newVersion);

        // Any upgrade discards every cart row.
        db.execSQL("DROP TABLE IF EXISTS o2o_cart");
        onCreate(db);
    }

    String getLogTag() {
        return getClass().getSimpleName();
    }
}
