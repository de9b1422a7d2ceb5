/*
 * Presenter for the order payment screen. Pay and cancel actions call the view's onShow, then send
 * a request through the MallPayCallback repository with a callback from this package that updates
 * the view. Load actions send their request without onShow. It keeps the current orderId, which
 * comes from onOrderSelected or from PayOrderDetailsCallback; cancelCurrentOrder uses it, and so
 * does the countdown's finish. PayOrderDetailsCallback calls startCountdown when the order has
 * time left, and stopCountdown cancels the timer and drops it.
 */
package app.shop;

import android.os.CountDownTimer;

import app.api2.MallPayCallback;
import app.events.CouponView;
import app.mvp.view.MallOrderDetailView;

public class CheckoutPresenter implements CouponView {
    /**
     * Holds null until startCountdown runs and again after stopCountdown.
     */
    private CountDownTimer countDownTimer;
    MallPayCallback repository;
    String orderId;
    MallOrderDetailView view;

    public CheckoutPresenter(MallOrderDetailView view, MallPayCallback repository) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void onOrderSelected(String orderId, boolean shouldRefresh) {
        // With shouldRefresh the view reloads and orderId is left unchanged; otherwise the id is
        // saved and the view's showProgress is called.
        if (shouldRefresh) {
            this.view.refresh();
            return;
        }
        this.orderId = orderId;
        this.view.showProgress();
    }

    @Override
    public void payOrder(String orderId, boolean isBatch) {
        this.view.onShow();
        // isBatch becomes PayCompleteCallback's finishAfter, so true closes the screen after
        // success.
        this.repository.cancelPayment(orderId, new PayCompleteCallback(this, this.view, this.view, isBatch));
    }

    @Override
    public void cancelOrder(String orderId) {
        this.view.onShow();
        this.repository.confirmPayment(orderId, new CancelOrderCallback(this, this.view, this.view));
    }

    @Override
    public void cancelCurrentOrder() {
        this.view.onShow();
        this.repository.refundPayment(this.orderId, new CancelUnpaidCallback(this, this.view, this.view));
    }

    @Override
    public void loadOrderDetail(String orderId) {
        this.repository.submitPayment(orderId, new OrderDetailCallback2(this, this.view, this.view));
    }

    @Override
    public void loadPayDetails(String orderId) {
        this.repository.requestOrderDetails(orderId, new PayOrderDetailsCallback(this, this.view, this.view));
    }

    void startCountdown(long millisInFuture) {
        // Ticks every 1000 ms; OrderCountdownTimer formats the time left on each tick and calls
        // payOrder(orderId, false) when it finishes.
        this.countDownTimer = new OrderCountdownTimer(this, millisInFuture, 1000);
        this.countDownTimer.start();
    }

    @Override
    public void loadPayInfo(String payCode) {
        this.repository.requestPayInfo(payCode, new PayInfoCallback(this, this.view, this.view, payCode));
    }

    @Override
    public void stopCountdown() {
        // Does nothing when no timer exists; clearing the field makes a second call do nothing as
        // well.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }
}
