/*
 * Turns a successful payment submission from LifePaymentPresenter into the next payment step,
 * picked by the method stored in the api. A WeChat order goes to sendWechatPay with the app id,
 * and an Alipay order goes to payByAlipay with both serials.
 */
package app.shop;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.WXPayOrderItem;
import com.hk.seldeno.utils.StringUtils;
import callback.BaseCallback;

class PayResultCallback extends BaseCallback<SimpleResult1> {
    final LifePaymentPresenter owner;

    PayResultCallback(LifePaymentPresenter owner, MessageView2 message1, LifecycleView lifecycle1){
        super(message1, lifecycle1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(SimpleResult1 result) {
        // The result is cast to the response subtype of the current method; any other method does
        // nothing.
        switch (owner.api.getCart()){
            case WECHAT_PAY:
                WXPayOrderItem item2 = (WXPayOrderItem) result;
                if (item2 != null) {
                    if (item2.data != null) {
                        String appId = owner.activityRef.get().getString(R.string.wechat_app_id);
                        owner.sendWechatPay(appId, item2.data);
                    }
                }
                break;
            case ALIPAY:
                GoodsOrderItem item = (GoodsOrderItem) result;
                if (item != null) {
                    if (item.data != null) {
                        // The server pay_sn and the presenter's own paySn are passed together; an
                        // empty server value skips the call.
                        if (!StringUtils.isEmpty(item.data.pay_sn)) {
                            owner.payByAlipay(item.data.pay_sn, owner.paySn);
                        }
                    }
                }
                break;
        }
    }
}
