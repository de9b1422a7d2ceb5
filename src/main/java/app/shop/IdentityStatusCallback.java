/*
 * Picks one of four view screens from the identity-status reply by testing its flags in a fixed
 * priority order.
 */
package app.shop;

import com.hk.seldeno.entity.IdentityStatus;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class IdentityStatusCallback extends BaseCallback<IdentityStatus> {
    final BankCardPresenter presenter;

    IdentityStatusCallback(BankCardPresenter presenter, MessageView2 messageView, LifecycleView view2) {
        super(messageView, view2);
        this.presenter = presenter;
    }

    @Override
    public void onResult(IdentityStatus identityFlag) {
        // Requires data to be non-null, and is_bind_bank_card to be non-null whenever the third
        // test is reached.
        int realname = identityFlag.data.is_member_realname;
        int paypwd = identityFlag.data.is_use_paypwd;
        String bankcard = identityFlag.data.is_bind_bank_card;
        // The first test that matches decides. Realname 0 shows the identity status; otherwise
        // paypwd 0 shows the front image; otherwise a bank card flag of "1" shows the back image;
        // anything else shows the handheld image. Example: realname 1, paypwd 1 and bank card "0"
        // call showHandheldImage.
        if (realname == 0) {
            presenter.view.showIdentityStatus(identityFlag);
        } else if (paypwd == 0) {
            presenter.view.showFrontImage(identityFlag);
        } else if (bankcard.equals("1")) {
            presenter.view.showBackImage(identityFlag);
        } else {
            presenter.view.showHandheldImage(identityFlag);
        }
    }
}
