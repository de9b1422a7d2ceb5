/*
 * Expands one store cart into a stream of its full-reduction activities, so several carts can be
 * flattened into one list.
 */
package app.shop;

import com.hk.seldeno.entity.MallOrderConfirm;
import com.hk.seldeno.entity.MjsActivity;

class ActivityListMapper
		implements
		rx.functions.Func1<MallOrderConfirm.DataBean.StoreCartListBean, rx.Observable<MjsActivity>> {
	final CouponOrderPresenter presenter;

	ActivityListMapper(CouponOrderPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public rx.Observable<MjsActivity> call(
			MallOrderConfirm.DataBean.StoreCartListBean cart) {
		// Used only after HasActivityFilter, so mj_activity is non-null and non-empty here; the
		// cast gives the raw field its element type.
		return rx.Observable.from((java.util.List<MjsActivity>) cart.mj_activity);
	}
}
