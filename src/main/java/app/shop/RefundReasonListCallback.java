/*
 * Fills RefundReasonPresenter's reason lists from the server reply. refundReasons keeps the full
 * entries and reasonInfos keeps their display text at the same positions.
 */
package app.shop;

import com.hk.seldeno.entity.RefundReasonListEntity;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class RefundReasonListCallback extends BaseCallback<RefundReasonListEntity> {
    final RefundReasonPresenter presenter;

    RefundReasonListCallback(RefundReasonPresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RefundReasonListEntity entity) {
        // A null or empty reply keeps the earlier lists, because reasonInfos is cleared only when
        // new data replaces it.
        if (entity.data != null && !entity.data.isEmpty()) {
            presenter.refundReasons = entity.data;

            presenter.reasonInfos.clear();

            for (RefundReasonListEntity.DataBean reason : presenter.refundReasons) {
                presenter.reasonInfos.add(reason.reason_info);
            }
        }

    }

}
