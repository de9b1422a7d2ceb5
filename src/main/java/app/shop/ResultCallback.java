/*
 * Finishes a range coupon query by hiding loading and refreshing the view. The reply content is
 * not read.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;
import com.hk.seldeno.entity.SimpleResult1;

class ResultCallback extends BaseCallback<SimpleResult1> {
	final CouponPresenter2 presenter;

	ResultCallback(CouponPresenter2 presenter, MessageView2 view,
			LifecycleView lifecycle) {
		super(view, lifecycle);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(SimpleResult1 response) {
		presenter.view.hideLoading();
		presenter.view.refresh();
	}
}
