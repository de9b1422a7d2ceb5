/*
 * Receives an account binding result from a PayPresenter request and hands it unchanged to that
 * presenter's view. Errors and lifecycle are handled in BaseCallback through the two views passed
 * to super.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.entity.AccountBindingResult;
import callback.BaseCallback;

class BindingResultCallback extends BaseCallback<AccountBindingResult> {
    final PayPresenter owner;

    BindingResultCallback(PayPresenter owner, MessageView2 message1, LifecycleView lifecycle1){
        super(message1, lifecycle1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(AccountBindingResult result) {
        owner.view.showBindingResult(result);
    }
}
