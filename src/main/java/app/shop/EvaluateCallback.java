/*
 * Turns the evaluation query reply into evaluation options on the view. Loading is always hidden
 * first. Options are shown only when data and its extend_order_goods list are both present and the
 * list is non-empty. Any other reply leaves the view with nothing new.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;
import com.hk.seldeno.entity.ChooseEvaluateEntity;
import com.hk.seldeno.utils.Debug;

class EvaluateCallback extends BaseCallback<ChooseEvaluateEntity> {
    final CouponPresenter2 presenter;

    EvaluateCallback(CouponPresenter2 presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChooseEvaluateEntity response) {
        presenter.view.hideLoading();
        if (response.data != null) {
            Debug.DEBUG("data 不为空");
            if (response.data.extend_order_goods != null) {
                Debug.DEBUG("extend_order_goods 不为空");
                if (!response.data.extend_order_goods.isEmpty()) {
                    Debug.DEBUG("extend_order_goods 数量 不为空");
                    presenter.view.showEvaluateOptions(response.data);
                }
            }
        }
    }
}
