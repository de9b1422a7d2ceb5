/*
 * Success callback for CheckoutPresenter.payOrder. It hides the loading dialog, shows the content
 * and signals a status change, then closes the screen only when finishAfter is set.
 */
package app.shop;

import com.hk.seldeno.entity.SimpleResult1;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class PayCompleteCallback extends BaseCallback<SimpleResult1> {
    /**
     * Comes from payOrder's isBatch; OrderCountdownTimer.onFinish passes false, so an expired
     * countdown leaves the screen open.
     */
    final boolean finishAfter;
    final CheckoutPresenter presenter;

    PayCompleteCallback(CheckoutPresenter view, MessageView2 messageView, LifecycleView lifecycleView, boolean finishAfter) {
        super(messageView, lifecycleView);
        this.presenter = view;
        this.finishAfter = finishAfter;
    }

    @Override
    public void handleResult(SimpleResult1 simpleResult1) {
        this.presenter.view.onHide();
        this.presenter.view.showContent();
        this.presenter.view.onStatusChanged();
        if (this.finishAfter) {
            this.presenter.view.finish();
        }
    }
}
