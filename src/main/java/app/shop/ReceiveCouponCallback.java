/*
 * Handles the reply to a coupon request made by ReceiveCouponPresenter, which it keeps as a
 * reference. Start, finish and failure handling are inherited from BaseCallback.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.ReceiveCouponItem;
import callback.BaseCallback;

class ReceiveCouponCallback extends BaseCallback<ReceiveCouponItem> {

    final ReceiveCouponPresenter presenter;

    ReceiveCouponCallback(ReceiveCouponPresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ReceiveCouponItem response) {

    }
}
