/*
 * Chooses one of four views from an identity state. It checks real-name status first, then whether
 * a pay password is set, then whether a bank card is bound. Each later check is reached only when
 * the one before it passed, and a value of 0 stops at the first two checks.
 */
package app.shop;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.LoadableView;
import com.hk.seldeno.entity.IdentityStatus;

class IdentityStatusCallback2 extends BaseCallback<IdentityStatus> {
    final IdentityCheckPresenter presenter;

    IdentityStatusCallback2(IdentityCheckPresenter presenter, LoadableView loadableView, LifecycleView lifecycleView) {
        super(loadableView, lifecycleView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IdentityStatus identityStatus) {
        if(identityStatus.data.is_member_realname == 0){
            //未实名
            presenter.view.showIdentityStatus(identityStatus);

        }else{
            if(identityStatus.data.is_use_paypwd == 0){
                //未设置支付密码
                presenter.view.showFrontImage(identityStatus);
            }else {
                // The card flag is compared as the string "1", and any other value counts as not
                // bound.
                if(identityStatus.data.is_bind_bank_card.equals("1")){
                    //已绑定银行卡
                    presenter.view.showBackImage(identityStatus);
                }else {
                    //未绑定银行卡
                    presenter.view.showHandheldImage(identityStatus);
                }
            }
        }
    }
}
