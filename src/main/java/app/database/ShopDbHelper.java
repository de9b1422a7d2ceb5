/*
 * Provides one lazily created ORMLite helper for shops-info.db at version 2, built on the
 * application context, and hands out a cached DAO for ShopUser rows keyed by Integer. onCreate
 * builds the ShopUser table from the entity mapping, and onUpgrade drops that table and rebuilds
 * it, discarding stored rows. SQL errors in either are only printed, not rethrown.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.entity.ShopUser;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class ShopDbHelper extends OrmLiteSqliteOpenHelper {
    private static final String DB_NAME = "shops-info.db";
    /**
     * Created once by getInstance and not reset by close, so later calls keep returning this same
     * helper.
     */
    private static ShopDbHelper mInstance;
    private Dao<ShopUser, Integer> mDaoOperator;

    private ShopDbHelper(Context context) {
        super(context, DB_NAME, null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, ShopUser.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Passing true tells dropTable to ignore errors, so a table that does not exist does
            // not stop the rebuild.
            TableUtils.dropTable(connectionSource, ShopUser.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static synchronized ShopDbHelper getInstance() {
        if (mInstance == null) {
            synchronized (ShopDbHelper.class) {
                if (mInstance == null) {
                    Context context = LocationApplication.getInstance().getApplicationContext();
                    mInstance = new ShopDbHelper(context);
                }
            }
        }

        return mInstance;
    }

    public synchronized Dao<ShopUser, Integer> getShopUserDao() throws SQLException {
        if (mDaoOperator == null) {
            mDaoOperator = getDao(ShopUser.class);
        }

        return mDaoOperator;
    }

    @Override
    public void close() {
        super.close();
        // Clearing the cached DAO makes the next getShopUserDao call ask getDao again.
        mDaoOperator = null;
    }
}
