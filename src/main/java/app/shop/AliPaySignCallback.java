/*
 * First Alipay step: handles the server's sign response, shows the page progress on start, and
 * hands the returned sign plus the order serial to PayHelper.payByAlipay(String, String).
 */
package app.shop;

import com.hk.seldeno.entity.AliPayItem;

import app.mvp.view.MessageView2;
import callback.PagedHandler;

class AliPaySignCallback extends PagedHandler<AliPayItem> {
    final PayHelper helper;
    final String payInfo;

    AliPaySignCallback(PayHelper payHelper, MessageView2 messageView2, String orderSn) {
        // PayHelper passes its PageView here, so that view also acts as the MessageView2 for
        // PagedHandler.
        super(messageView2);
        this.helper = payHelper;
        this.payInfo = orderSn;
    }

    @Override
    public void onStart() {
        helper.presenter.onShow();
    }

    @Override
    public void onSuccess(AliPayItem item) {
        String sign = item.data.sign;
        // The sign drives the SDK call, and payInfo travels on to AliPayResultSubscriber for its
        // messages.
        helper.payByAlipay(sign, this.payInfo);
    }
}
