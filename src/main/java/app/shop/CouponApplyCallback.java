/*
 * Handles the store coupon check started by CouponOrderPresenter.checkStoreCoupons.
 */
package app.shop;

import app.mvp.view.MessageView2;
import callback.ReceiptHandler;

class CouponApplyCallback extends ReceiptHandler {
	final CouponOrderPresenter presenter;

	CouponApplyCallback(CouponOrderPresenter presenter, MessageView2 view) {
		super(view);
		this.presenter = presenter;
	}

	@Override
	public void onResult(int result) {
		if(result == 0) {
			presenter.view.refresh();
		} else {
			presenter.view.setPayType(result);
		}

		presenter.setCoupons(presenter.coupons);
	}

	@Override
	public boolean handleResult(int result, String extra, boolean result2) {
		// A failed result refreshes the view before ReceiptHandler does its normal handling.
		if(!result2)
			presenter.view.refresh();

		return super.handleResult(result, extra, result2);
	}
}
