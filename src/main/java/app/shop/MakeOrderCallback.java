/*
 * Handles the make-order reply. It shows the pay serial, the parsed order amount and the paid flag
 * on CouponOrderPresenter's view, then posts a MallOrderSubmittedEvent on the presenter's bus.
 */
package app.shop;

import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.entity.MallMakeOrderResult;

import callback.BaseCallback;
import event.MallOrderSubmittedEvent;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class MakeOrderCallback extends BaseCallback<MallMakeOrderResult> {
    final CouponOrderPresenter presenter;

    MakeOrderCallback(CouponOrderPresenter presenter, MessageView2 messageView, LifecycleView lifecycleView) {
        super(messageView, lifecycleView);
        this.presenter = presenter;
    }

    @Override
    public void handleResult(MallMakeOrderResult mallOrderSubmitResult) {
        // A reply without data neither updates the view nor posts the event.
        if (mallOrderSubmitResult.data != null) {
            // pay_state equal to 1 is the only value passed as paid; any other value gives false.
            this.presenter.view.showPayAmount(mallOrderSubmitResult.data.pay_sn, ImageUtils.parseFloat(mallOrderSubmitResult.data.order_amount, 0), mallOrderSubmitResult.data.pay_state == 1);
            this.presenter.bus.post(new MallOrderSubmittedEvent());
        }
    }
}
