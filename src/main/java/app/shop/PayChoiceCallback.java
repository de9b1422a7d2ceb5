/*
 * Acts on a bank count for OrderPaymentPresenter: zero submits the order at once; any other count
 * resets selectedId to 0, goes to the view through setCount, and the current coupons are applied
 * again.
 */
package app.shop;

import app.mvp.view.MessageView2;
import callback.ReceiptHandler;

class PayChoiceCallback extends ReceiptHandler {
    final OrderPaymentPresenter presenter;

    PayChoiceCallback(OrderPaymentPresenter presenter, MessageView2 messageView2) {
        super(messageView2);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int banks) {
        if (banks == 0) {
            // Both values become strings by concatenation; for example, store id 12 gives "12".
            presenter.submitOrder(presenter.getStoreId() + "", presenter.orderTotal + "");
            return;
        }
        presenter.selectedId = 0;
        presenter.getView().setCount(banks);
        // Hands the presenter's own coupon list back to setCoupons after selectedId has changed.
        presenter.setCoupons(presenter.getCoupons());
    }

    @Override
    public boolean onFailure(int code, String message, boolean isOffline) {
        if (!isOffline) {
            // Loading is hidden only on an online failure; an offline one goes straight to the
            // base handler.
            presenter.getView().hideLoading();
        }
        return super.onFailure(code, message, isOffline);
    }
}
