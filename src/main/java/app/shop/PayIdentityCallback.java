/*
 * Step of the pre-payment chain started by OrderPaymentPresenter.checkIdentity, showing loading at
 * the start. It then stops loading, refreshes the view for an account without real name, hides
 * content when no pay password is set, or moves on to the password-free amount check.
 */
package app.shop;

import callback.PagedHandler;
import app.mvp.view.LoadableView;
import com.hk.seldeno.entity.IdentityStatus;

class PayIdentityCallback extends PagedHandler<IdentityStatus> {
    final OrderPaymentPresenter presenter;

    PayIdentityCallback(OrderPaymentPresenter presenter, LoadableView loadableView) {
        super(loadableView);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.getView().showLoading();
    }

    @Override
    public void onSuccess(IdentityStatus identityStatus) {
        // A missing reply or missing data only ends loading, without going further.
        if (identityStatus == null || identityStatus.data == null) {
            presenter.getView().hideLoading();
        } else if (identityStatus.data.is_member_realname == 0) {
            //未实名

            presenter.getView().refresh();
        } else if (identityStatus.data.is_use_paypwd == 0) {
            //未设置支付密码
            presenter.getView().hideContent();
        } else {
            presenter.checkPayPasswordFree();
        }
    }

    @Override
    public boolean onError(int i, String str, boolean z) {
        presenter.getView().hideLoading();
        return super.onError(i, str, z);
    }
}
