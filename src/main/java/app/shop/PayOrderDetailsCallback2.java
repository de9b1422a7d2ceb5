/*
 * Fills the pay-success screen from the order detail reply. Order fields go to the coupon detail
 * view, and store fields go to the store info view. The store phone is kept on the presenter for
 * callStore and navigateStore. Order and store are handled separately, so either one can be
 * missing.
 */
package app.shop;

import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.utils.Debug;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class PayOrderDetailsCallback2 extends BaseCallback<PayOrderDetailsItem> {
    final PaySuccessPresenter owner;

    PayOrderDetailsCallback2(PaySuccessPresenter owner, MessageView2 view, LifecycleView router) {
        super(view, router);
        this.owner = owner;
    }

    @Override
    public void onSuccess(PayOrderDetailsItem item) {
        if (item == null || item.data == null) {
            // Logs under the presenter's class name and leaves the view unchanged.
            Debug.li(owner.getClassName(), "支付成功页面无订单数据");
            return;
        }
        PayOrderDetailsItem.DataEntity.OrderEntity order = item.data.order;
        if (order != null) {
            String oMessage = null;
            // The message is built only when all_privilege, mj_activity and a non-empty goods list
            // all exist; otherwise null is passed.
            if (order.all_privilege != null && order.all_privilege.mj_activity != null
                    && (order.all_privilege.mj_activity.goods != null && !order.all_privilege.mj_activity.goods.isEmpty()))
            {
                StringBuilder builder2 = new StringBuilder();
                for (int i = 0; i < order.all_privilege.mj_activity.goods.size(); i++) {
                    // Each goods name is followed by two spaces, e.g. names A and B give "A  B  ",
                    // trailing spaces included.
                    builder2.append(order.all_privilege.mj_activity.goods.get(i).goods_name + "  ");
                }
                oMessage = builder2.toString();
            }
            owner.view.showCouponDetail(order.order_sn, order.payment_time,
                    order.order_amount, order.rebate,
                    oMessage, order.order_message,
                    order.consume_code, order.goods_num);
        }
        PayOrderDetailsItem.DataEntity.StoreEntity store = item.data.store;
        if (store != null) {
            // A missing store leaves storePhone unset, so callStore and navigateStore do nothing.
            owner.storePhone = store.mobile;
            owner.view.showCouponInfo(store.store_name, store.area_info, store.distance, store.mobile);
        }
    }
}
