/*
 * Second bank-count handler for OrderPaymentPresenter. A count of zero sets selectedId to -1 and
 * hides loading. Any other count sets selectedId to 2 and passes the count to setSelectedType.
 * Either way the current coupons are then applied again.
 */
package app.shop;

import app.mvp.view.MessageView2;
import callback.ReceiptHandler;

class PayChoiceCallback2 extends ReceiptHandler {
    final OrderPaymentPresenter presenter;

    PayChoiceCallback2(OrderPaymentPresenter presenter, MessageView2 messageView2) {
        super(messageView2);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int banks) {
        if (banks == 0) {
            presenter.selectedId = -1;
            presenter.getView().hideLoading();
        } else {
            presenter.selectedId = 2;
            presenter.getView().setSelectedType(banks);
        }
        // Runs in both branches, so setCoupons always sees the selectedId that was just set.
        presenter.setCoupons(presenter.getCoupons());
    }

    @Override
    public boolean onFailure(int code, String message, boolean isOffline) {
        // Loading is hidden only on an online failure; an offline one skips this and goes to the
        // base ReceiptHandler.
        if (!isOffline) {
            presenter.getView().hideLoading();
        }
        return super.onFailure(code, message, isOffline);
    }
}
