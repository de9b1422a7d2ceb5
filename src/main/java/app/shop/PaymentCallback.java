/*
 * Error handler for a payment request. A retry asks the view to show the record for the stored
 * request type. Any error the base handler does not take opens the cancel dialog.
 */
package app.shop;

import app.enums.LoginType;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.ErrorHandler;

class PaymentCallback extends ErrorHandler {
    final PayPresenter presenter;
    final LoginType payRequest;

    PaymentCallback(PayPresenter presenter, MessageView2 view, LifecycleView lifecycle, LoginType errorType, LoginType payRequest) {
        super(view, lifecycle, errorType);
        this.presenter = presenter;
        this.payRequest = payRequest;
    }

    @Override
    public void onRetry() {
        presenter.view.showRecord(payRequest);
    }

    @Override
    public boolean onError(int errorCode, String message, boolean isHandled) {
        // Returns true on both paths, so the error counts as handled either way.
        if (super.onError(errorCode, message, isHandled)) {
            return true;
        }
        presenter.view.showCancelDialog();
        return true;
    }

    @Override
    public void onPaymentStatus(boolean isSuccess, boolean b, String s, String text) {
    }
}
