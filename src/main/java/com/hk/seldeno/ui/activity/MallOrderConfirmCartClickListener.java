/*
 * Calls the presenter's showCoupons on each click; as a plain View.OnClickListener it has no
 * debouncing, so every rapid tap reaches the presenter.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class MallOrderConfirmCartClickListener implements View.OnClickListener {
	final MallOrderConfirmActivity activity;

	MallOrderConfirmCartClickListener(MallOrderConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.mPresenter.showCoupons();
	}
}
