/*
 * Handles the order creation reply from OrderPaymentPresenter.submitWithRemark. Every success
 * posts a cart refresh event on the default EventBus. A reply without pay_sn shows the empty
 * state; otherwise the order data is stored and order_state picks the next step. State 10 starts
 * payment by the chosen method, states 20 and 40 post a password pay status on the presenter's
 * event bus, and other states do nothing more.
 */
package app.shop;

import callback.BaseCallback;
import app.event.PayStatus;
import app.enums.PayResult2;
import app.enums.PayMethod;
import app.event.CartRefreshEvent2;
import app.mvp.view.LifecycleView;
import app.mvp.view.LoadableView;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.StringUtils;

import de.greenrobot.event.EventBus;

class OrderSubmitCallback extends BaseCallback<GoodsOrderItem> {
    final OrderPaymentPresenter presenter;

    OrderSubmitCallback(OrderPaymentPresenter presenter, LoadableView loadableView, LifecycleView lifecycleView) {
        super(loadableView, lifecycleView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GoodsOrderItem goodsOrderItem) {
        Debug.li(presenter.tag(), "O2O下单成功：" + goodsOrderItem.data);
        EventBus.getDefault().post(new CartRefreshEvent2());
        if (StringUtils.isEmpty(goodsOrderItem.data.pay_sn)) {
            presenter.getView().showEmpty();

        } else {
            // Stored before payment starts, so showPaymentResult and showOrderMessage can read the
            // order number later.
            presenter.orderData = goodsOrderItem.data;

            switch (goodsOrderItem.data.order_state) {
                case 10:
                    // paymentMethod must have been set through setPaymentMethod beforehand; a
                    // method without a case here does nothing.
                    switch (presenter.paymentMethod) {
                        case WECHAT_PAY:
                            // The WeChat app id is read from resources through the presenter's
                            // activity reference, so that activity must still be reachable.
                            String wechatAppId = presenter.activityRef.get().getString(R.string.wechat_app_id);
                            presenter.payByWechat(goodsOrderItem.data.pay_sn,wechatAppId);
                            break;
                        case ALIPAY:
                            presenter.payByAlipay(goodsOrderItem.data.pay_sn);
                            break;
                        case CMB_PAY:
                            presenter.signAndNotify(goodsOrderItem.data.pay_sn);
                            break;
                        case CASH_PAY:
                            // Cash pay shows commission plus needPay from the last refreshTotal;
                            // for example, 5 and 95 give 100.
                            presenter.getView().showOrderItem(goodsOrderItem.data, presenter.commission + presenter.needPay);
                            break;
                    }
                    break;
                case 20:
                case 40:
                    presenter.eventBus.post(new PayStatus(PayResult2.PASSWORD));
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public boolean onError(int i, String str, boolean z) {
        Debug.li(presenter.tag(), "O2O下单失败");
        return super.onError(i, str, z);
    }
}
