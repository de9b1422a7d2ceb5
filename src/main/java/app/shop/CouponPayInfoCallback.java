/*
 * Reads the pay-info reply for one pay code. When the first order has receiver details, it shows
 * the pay code, the amount, the receiver name, the phone and the combined area and address on the
 * CouponPresenter3 view.
 */
package app.shop;

import com.hk.seldeno.entity.MallPayInfo;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class CouponPayInfoCallback extends BaseCallback<MallPayInfo> {
    final CouponPresenter3 presenter;
    final String payCode;

    CouponPayInfoCallback(CouponPresenter3 view, MessageView2 messageView, LifecycleView lifecycleView, String payCode) {
        super(messageView, lifecycleView);
        this.presenter = view;
        this.payCode = payCode;
    }

    @Override
    public void handleResult(MallPayInfo mallPayInfo) {
        boolean available;
        // Every step from the reply down to the first order's reciver_info must be non-null and
        // order_list must be non-empty; any gap leaves the view untouched.
        if (mallPayInfo == null || mallPayInfo.data == null || mallPayInfo.data.order_list == null || mallPayInfo.data.order_list.isEmpty() || mallPayInfo.data.order_list.get(0).extend_order_common == null || mallPayInfo.data.order_list.get(0).extend_order_common.reciver_info == null) {
            available = false;
        } else {
            available = true;
        }
        if (available) {
            // The amount comes from the reply's data, while receiver details come only from the
            // first entry in order_list.
            float pay_amount = mallPayInfo.data.pay_amount;
            MallPayInfo.DataBean.OrderListBean.ExtendOrderCommonBean extendOrderCommon = mallPayInfo.data.order_list.get(0).extend_order_common;
            // Area and address are joined with no separator; for example, area A1 and address B2
            // give A1B2.
            this.presenter.view.showOrderStatus(this.payCode, pay_amount, extendOrderCommon.reciver_name, extendOrderCommon.reciver_info.mob_phone, extendOrderCommon.reciver_info.area + extendOrderCommon.reciver_info.address);
        }
    }
}
