/*
 * Matches a store cart to one store id by its first goods item.
 */
package app.shop;

import com.hk.seldeno.entity.MallOrderConfirm;

class StoreMatchFilter implements
		rx.functions.Func1<MallOrderConfirm.DataBean.StoreCartListBean, Boolean> {
	final CouponOrderPresenter presenter;
	final int storeId;

	StoreMatchFilter(CouponOrderPresenter presenter, int storeId) {
		this.presenter = presenter;
		this.storeId = storeId;
	}

	@Override
	public Boolean call(
			MallOrderConfirm.DataBean.StoreCartListBean cart) {
		// Assumes a non-empty goods list; getActivitiesByStore runs HasGoodsFilter before this
		// filter.
		return cart.goods_list.get(0).store_id == storeId;
	}
}
