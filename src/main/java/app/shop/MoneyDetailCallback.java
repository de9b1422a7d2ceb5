/*
 * Stores the order money detail on CouponOrderPresenter for getMoneyDetail and dismisses loading.
 * A reply without data changes nothing, and loading stays shown.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;
import com.hk.seldeno.entity.MallOrderMoneyDetail;

class MoneyDetailCallback extends BaseCallback<MallOrderMoneyDetail> {
    final CouponOrderPresenter presenter;

    MoneyDetailCallback(CouponOrderPresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MallOrderMoneyDetail response) {
        if(response != null && response.data != null) {
            presenter.moneyDetail = response.data;
            presenter.view.dismissLoading();
        }
    }
}
