/*
 * Keeps only store carts that carry at least one full-reduction activity, so ActivityListMapper
 * never gets a null or empty list.
 */
package app.shop;

import com.hk.seldeno.entity.MallOrderConfirm;

class HasActivityFilter implements
		rx.functions.Func1<MallOrderConfirm.DataBean.StoreCartListBean, Boolean> {
	final CouponOrderPresenter presenter;

	HasActivityFilter(CouponOrderPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public Boolean call(
			MallOrderConfirm.DataBean.StoreCartListBean cart) {
		return cart.mj_activity != null && !cart.mj_activity.isEmpty();
	}
}
