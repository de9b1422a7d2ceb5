/*
 * Ends the refund submission started by RefundReasonPresenter.uploadImages. It calls onHide on the
 * view and passes the returned refund_id to showText.
 */
package app.shop;

import com.hk.seldeno.entity.RefundReasonResultEntity;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class RefundSubmitCallback extends BaseCallback<RefundReasonResultEntity> {

    final RefundReasonPresenter presenter;

    RefundSubmitCallback(RefundReasonPresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RefundReasonResultEntity entity) {
        presenter.view.onHide();
        presenter.view.showText(entity.data.refund_id);
    }

}
