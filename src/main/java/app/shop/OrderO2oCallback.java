package app.shop;

import com.hk.seldeno.entity.OrderO2oInfo;

import app.mvp.view.MessageView2;
import com.hk.seldeno.utils.JsonResponseHandler;

/**
 * Shows the order summary only when the whole chain from response to order_info is present.
 */
class OrderO2oCallback extends JsonResponseHandler<OrderO2oInfo> {
    final MemberHomePresenter presenter;

    OrderO2oCallback(MemberHomePresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onResult(OrderO2oInfo info) {
        // The null checks run after the shouldIgnoreReplies test, so a dropped result is never
        // inspected.
        if (!presenter.view.shouldIgnoreReplies() && info != null && info.data != null && info.data.order_info != null) {
            presenter.view.showO2oOrder(info);
        }
    }
}
