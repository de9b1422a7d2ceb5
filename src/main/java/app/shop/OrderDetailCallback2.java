/*
 * Result callback for CheckoutPresenter.loadOrderDetail. It hands the order detail reply straight
 * to the view's showOrderDetail, with no null or field checks of its own.
 */
package app.shop;

import com.hk.seldeno.entity.MallOrderDetailEntity;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class OrderDetailCallback2 extends BaseCallback<MallOrderDetailEntity> {
    final CheckoutPresenter presenter;

    OrderDetailCallback2(CheckoutPresenter view, MessageView2 messageView, LifecycleView lifecycleView) {
        super(messageView, lifecycleView);
        this.presenter = view;
    }

    @Override
    public void handleResult(MallOrderDetailEntity mallOrderDetailEntity) {
        this.presenter.view.showOrderDetail(mallOrderDetailEntity);
    }
}
