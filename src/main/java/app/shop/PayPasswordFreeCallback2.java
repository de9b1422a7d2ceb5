/*
 * Last step before an order is submitted without a password prompt. If the password-free limit
 * covers the predeposit the order is submitted; otherwise the view shows content.
 */
package app.shop;

import callback.PagedHandler;
import app.mvp.view.LoadableView;
import com.hk.seldeno.entity.PayPasswordFreeAmount;

class PayPasswordFreeCallback2 extends PagedHandler<PayPasswordFreeAmount> {
    final OrderPaymentPresenter presenter;

    PayPasswordFreeCallback2(OrderPaymentPresenter presenter, LoadableView loadableView) {
        super(loadableView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayPasswordFreeAmount payPasswordFreeAmount) {
        if (payPasswordFreeAmount == null || payPasswordFreeAmount.data == null) {
            presenter.getView().hideLoading();
        } else if (payPasswordFreeAmount.data.free_password >= presenter.predeposit) {
            presenter.submitWithRemark(null);
        } else {
            presenter.getView().showContent();
        }
    }

    /**
     * An empty reply only ends loading.
     */
    @Override
    public void onEmpty() {
        presenter.getView().hideLoading();
    }
}
