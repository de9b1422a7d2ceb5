/*
 * Stores the group-buy confirm data on the presenter and shows the activity info and price tip;
 * PTCarriageCallback needs this data before it can show a total. A missing body, data or act_info,
 * or a failed request, shows the error state instead.
 */
package app.shop;

import com.hk.seldeno.entity.PTOrderConfirm;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class PTOrderConfirmCallback extends BaseCallback<PTOrderConfirm> {
    final PTOrderConfirmPresenter owner;

    PTOrderConfirmCallback(PTOrderConfirmPresenter owner, MessageView2 view2, LifecycleView view) {
        super(view2, view);
        this.owner = owner;
    }

    @Override
    public void onSuccess(PTOrderConfirm result) {
        if (result == null || result.data == null || result.data.act_info == null) {
            owner.view.showError();
            return;
        }
        owner.confirmData = result.data;
        // The goods id from act_info goes to the service's setRemark before the view is updated.
        owner.router.setRemark(owner.confirmData.act_info.goods_id);
        owner.view.showActInfo(owner.confirmData.act_info);
        owner.view.showPrice(owner.confirmData.tip);
    }

    @Override
    public boolean onFailure(int errorCode, String errorMessage, boolean isShow) {
        super.onFailure(errorCode, errorMessage, isShow);
        owner.view.showError();
        return true;
    }
}
