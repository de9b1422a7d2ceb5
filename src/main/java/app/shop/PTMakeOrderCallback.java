/*
 * Handles the group-buy order creation reply. With data, it shows the returned act_sn and starts
 * payment with pay_sn; without data, or on failure, it calls the view's onSubmit.
 */
package app.shop;

import com.hk.seldeno.entity.PTMakeOrderResult;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class PTMakeOrderCallback extends BaseCallback<PTMakeOrderResult> {
    final PTOrderConfirmPresenter owner;

    PTMakeOrderCallback(PTOrderConfirmPresenter owner, MessageView2 view2, LifecycleView view3) {
        super(view2, view3);
        this.owner = owner;
    }

    @Override
    public void onSuccess(PTMakeOrderResult result) {
        if (result.data != null) {
            owner.view.showMessage(result.data.act_sn);
            // payWithType switches on the presenter's payType, so setPayType must have run before
            // the order is made.
            owner.payWithType(result.data.pay_sn);
        } else
            owner.view.onSubmit();
    }

    @Override
    public boolean onFailure(int errorCode, String errorMessage, boolean isShow) {
        super.onFailure(errorCode, errorMessage, isShow);
        owner.view.onSubmit();
        return true;
    }
}
