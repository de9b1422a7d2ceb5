package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hk.seldeno.utils.Debug;

/**
 * Opens cart.db at version 1, a file of its own, apart from MallDbHelper's mall.db.
 */
public class CartDbHelper extends SQLiteOpenHelper {
    static final String DB_NAME = "cart.db";
    static final int DB_VERSION = 1;

    public CartDbHelper(Context context) {
        // Only this helper opens cart.db, so its version is never set by another helper.
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs on a new cart.db, which always gets o2o_cart here.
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
