/*
 * Adds ShopUser rows through an ORMLite Dao taken from the shared ShopDbHelper instance; an
 * SQLException during setup or create is printed instead of thrown.
 */
package shop.data;

import android.content.Context;

import app.database.ShopDbHelper;

import com.hk.seldeno.entity.ShopUser;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class ShopUserDao {
	
	private ShopDbHelper ormHelper;
	private Dao<ShopUser ,Integer> userDao;
	private Context context;
	
	public ShopUserDao(Context context) {
		this.context = context;
		try {
			this.ormHelper = ShopDbHelper.getInstance();
			this.userDao = ormHelper.getDao(ShopUser.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public void addUser(ShopUser user) {
		try {
			userDao.create(user);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
