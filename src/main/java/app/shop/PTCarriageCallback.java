/*
 * Handles the shipping-fee reply on the group-buy confirm screen. It shows the fee, and when the
 * presenter holds both confirm data and an address, it shows the total and enables submission. A
 * missing body or a failed request disables submission.
 */
package app.shop;

import com.hk.seldeno.entity.PTCarriage;

import com.hk.seldeno.utils.JsonResponseHandler;
import app.mvp.view.MessageView2;

class PTCarriageCallback extends JsonResponseHandler<PTCarriage> {
    final PTOrderConfirmPresenter owner;

    PTCarriageCallback(PTOrderConfirmPresenter owner, MessageView2 view2) {
        super(view2);
        this.owner = owner;
    }

    @Override
    public void onSuccess(PTCarriage item) {
        if (item == null || item.data == null) {
            owner.view.hideProgress();
            owner.view.setSubmitEnabled(false);
            return;
        }
        owner.view.showTip(String.valueOf(item.data.carriage));
        // Without confirm data, or an address held by the presenter, the total is skipped and
        // submission stays as it was.
        if (owner.confirmData == null || owner.address == null)
            return;
        // Total is the unit promotion price times quantity plus carriage, e.g. 9.9 × 2 + 5 gives
        // 24.8, shown as the float's String.valueOf.
        float totalPrice = owner.confirmData.act_info.goods_promotion_price * owner.confirmData.act_info.goods_num + item.data.carriage;
        owner.view.showPayNotice(String.valueOf(totalPrice));
        owner.view.setSubmitEnabled(true);
    }

    @Override
    public boolean onFailure(int errorCode, String errorMessage, boolean isShow) {
        super.onFailure(errorCode, errorMessage, isShow);
        owner.view.setSubmitEnabled(false);
        // Error code 80002 brings the content view back; any other code only hides the progress.
        if (errorCode == 80002)
            owner.view.showContent();
        else
            owner.view.hideProgress();
        return true;
    }
}
