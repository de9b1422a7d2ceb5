package app.shop;

import com.hk.seldeno.entity.MallOrderConfirm;
import com.hk.seldeno.entity.MjsActivity;

/**
 * Turns one cart group's activity list into a stream for flattening.
 */
class ActivityListMapper
		implements
		hv.aa_2<MallOrderConfirm.DataBean.StoreCartListBean, hr.bm_2<MjsActivity>> {
	final CouponOrderPresenter presenter;

	ActivityListMapper(CouponOrderPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public hr.bm_2<MjsActivity> a(
			MallOrderConfirm.DataBean.StoreCartListBean cart) {
		// Used only after HasActivityFilter, so the list is non-empty.
		return hr.bm_2.d(cart.mj_activity);
	}
}
