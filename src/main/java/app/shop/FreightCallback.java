/*
 * Handles the reply to CouponOrderPresenter's freight update request.
 */
package app.shop;

import app.mvp.view.MessageView2;
import callback.ReceiptHandler;

class FreightCallback extends ReceiptHandler {
	final CouponOrderPresenter presenter;

	FreightCallback(CouponOrderPresenter presenter, MessageView2 view) {
		super(view);
		this.presenter = presenter;
	}

	@Override
	public void onResult(int size) {
		if(size == 0) {
			presenter.checkStoreCoupons();
		} else {
			presenter.view.showCouponCount(size);
			presenter.setCoupons(presenter.coupons);
		}
	}

	@Override
	public boolean handleResult(int result, String extra, boolean result2) {
		// A failed result refreshes the view before ReceiptHandler does its normal handling.
		if(!result2)
			presenter.view.refresh();

		return super.handleResult(result, extra, result2);
	}
}
