/*
 * Reads and writes ShopGoods entities through an ORMLite Dao taken from the shared ShopDbHelper
 * instance. Each method catches SQLException and prints it instead of throwing. A query method
 * then returns whatever it held, which is null if the query itself failed.
 */
package shop.data;

import android.content.Context;

import app.database.ShopDbHelper;

import com.hk.seldeno.entity.ShopGoods;
import com.hk.seldeno.entity.ShopUser;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class ShopGoodsDao {
	private ShopDbHelper ormHelper;
	/**
	 * The key is the Integer id that queryForId looks up.
	 */
	private Dao<ShopGoods ,Integer> goodsDao;
	
	public ShopGoodsDao(Context context) {
		try {
			this.ormHelper = ShopDbHelper.getInstance();
			this.goodsDao = ormHelper.getDao(ShopGoods.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public void addGoods(ShopGoods goods) {
		try {
			goodsDao.create(goods);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public ShopGoods getGoodsWithShopUser(int id) {
		ShopGoods finditem = null;
		try {
			finditem = goodsDao.queryForId(id);
			// After the goods is found, refresh reloads its ShopUser from that table by the id the
			// goods holds, so the returned goods carries the user's fields.
			Dao<ShopUser,Integer> userDao = ormHelper.getDao(ShopUser.class);
			// Returns null when no goods has this id, since queryForId then returns
			// null.
			if (finditem == null) {
				return null;
			}
			userDao.refresh(finditem.getShopUser());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return finditem;
	}
	
	public ShopGoods getGoodsById(int id) {
		ShopGoods finditem = null;
		try {
			finditem = goodsDao.queryForId(id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return finditem;
	}
	
	public List<ShopGoods> getGoodsByShopId(int id) {
		List<ShopGoods> finditems = null;
		try {
			// Filters on the shop_id column; a shop with no goods gives an empty list, and the
			// result is null only when the query throws.
			finditems = goodsDao.queryBuilder()
					.where()
					.eq("shop_id", id)
					.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return finditems;
	}
}
