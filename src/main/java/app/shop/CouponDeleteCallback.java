package app.shop;

import com.hk.seldeno.entity.SimpleResult1;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

/**
 * On success, closes the loading and the dialog; the view's showFailure has the list reload.
 */
class CouponDeleteCallback extends BaseCallback<SimpleResult1> {
    final CouponPresenter3 presenter;

    CouponDeleteCallback(CouponPresenter3 view, MessageView2 messageView, LifecycleView lifecycleView) {
        super(messageView, lifecycleView);
        this.presenter = view;
    }

    @Override
    public void handleResult(SimpleResult1 simpleResult1) {
        this.presenter.view.onHide();
        this.presenter.view.hideProgress();
        this.presenter.view.showFailure();
    }
}
