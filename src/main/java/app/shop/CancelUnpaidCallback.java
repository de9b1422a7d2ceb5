/*
 * Success callback for CheckoutPresenter.cancelCurrentOrder. It hides the loading dialog, shows
 * the content and then calls the view's showError, without reading the result body.
 */
package app.shop;

import com.hk.seldeno.entity.SimpleResult1;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class CancelUnpaidCallback extends BaseCallback<SimpleResult1> {
    final CheckoutPresenter presenter;

    CancelUnpaidCallback(CheckoutPresenter view, MessageView2 messageView, LifecycleView lifecycleView) {
        super(messageView, lifecycleView);
        this.presenter = view;
    }

    @Override
    public void handleResult(SimpleResult1 simpleResult1) {
        this.presenter.view.onHide();
        this.presenter.view.showContent();
        // Unlike CancelOrderCallback, it neither signals a status change nor finishes the screen.
        this.presenter.view.showError();
    }
}
