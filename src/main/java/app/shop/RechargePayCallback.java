/*
 * Receives the server reply to a create or pay request and starts the client payment that matches
 * the model's cart request. The reply is cast to WXPayOrderItem or GoodsOrderItem according to
 * that method, so its type must match the method.
 */
package app.shop;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.entity.WXPayOrderItem;
import com.hk.seldeno.utils.StringUtils;

import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;
import callback.BaseCallback;

class RechargePayCallback extends BaseCallback<SimpleResult1> {
    final RechargeOrderPresenter presenter;

    RechargePayCallback(RechargeOrderPresenter presenter, MessageView2 view, LifecycleView lifecycle) {
        super(view, lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SimpleResult1 entity) {
        switch (presenter.model.getCartRequest()) {
            case WECHAT_PAY:
                // Casting a null reply succeeds, so the null check after the cast still catches
                // it.
                WXPayOrderItem wxPayInfo = (WXPayOrderItem) entity;
                if (entity == null || wxPayInfo.data == null) {
                    break;
                }
                String appId = presenter.activityRef.get().getString(R.string.wechat_app_id);
                presenter.sendWechatPay(appId, wxPayInfo.data);
                break;
            case ALIPAY:
                GoodsOrderItem aliPayInfo = (GoodsOrderItem) entity;
                // An empty pay_sn stops here; otherwise payByAlipay also receives orderSn from the
                // latest new order.
                if (entity == null || aliPayInfo.data == null || StringUtils.isEmpty(aliPayInfo.data.pay_sn)) {
                    break;
                }
                presenter.payByAlipay(aliPayInfo.data.pay_sn, presenter.orderSn);
                break;
            case CMB_PAY:
                break;
        }
    }
}
