/*
 * Turns a pay-details reply into checkout screen state. It records the order id on
 * CheckoutPresenter, shows the order message, and either starts the payment countdown or shows the
 * expired state, based on the expiry time. It then builds a list of title rows for the order's
 * discounts and gifts, using string resources from the application context, and shows them through
 * the view's showTitles.
 */
package app.shop;

import android.content.Context;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.PayOrderDetailsItem;
import com.hk.seldeno.entity.TitleHolder;
import com.hk.seldeno.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class PayOrderDetailsCallback extends BaseCallback<PayOrderDetailsItem> {
    final CheckoutPresenter presenter;

    PayOrderDetailsCallback(CheckoutPresenter view, MessageView2 messageView, LifecycleView lifecycleView) {
        super(messageView, lifecycleView);
        this.presenter = view;
    }

    @Override
    public void handleResult(PayOrderDetailsItem payOrderDetailsItem) {
        // A null reply, null data or null order stops processing with no view change.
        if (payOrderDetailsItem != null && payOrderDetailsItem.data != null) {
            PayOrderDetailsItem.DataEntity.OrderEntity order = payOrderDetailsItem.data.order;
            if (order != null) {
                // Storing the id here makes cancelCurrentOrder and the countdown's final payOrder
                // act on this order.
                this.presenter.orderId = order.order_id;
                this.presenter.view.showOrderNo(order.order_message);
                // expire_time is in seconds and is scaled to milliseconds. For example,
                // expire_time 1000 with the clock at 400000 ms gives 1000000 - 400000 = 600000 ms,
                // a ten-minute countdown.
                long expire = (order.expire_time * 1000L) - System.currentTimeMillis();
                // When zero or less time is left, the view shows the net-error state and retry
                // instead of starting a timer.
                if (expire > 0) {
                    this.presenter.view.hideRetry();
                    this.presenter.startCountdown(expire);
                } else {
                    this.presenter.view.showNetError();
                    this.presenter.view.showRetry();
                }
                // Without all_privilege no title list is shown at all, not even an empty one.
                if (order.all_privilege != null) {
                    PayOrderDetailsItem.DataEntity.OrderEntity.PrivilegeEntity.MJActivity mjsActivity = order.all_privilege.mj_activity;
                    List<TitleHolder> traitList = new ArrayList();
                    Context context = LocationApplication.getAppContext();
                    TitleHolder free;
                    // A money row appears only for an amount above zero; its subtitle is a minus
                    // sign followed by the amount formatted through the money_format resource.
                    if (mjsActivity != null && mjsActivity.mj_money > 0.0f) {
                        free = new TitleHolder();
                        free.title = context.getString(R.string.mjs_privilege);
                        free.subtitle = "-" + context.getString(R.string.money_format, new Object[]{ImageUtils.formatMoney((double) mjsActivity.mj_money)});
                        traitList.add(free);
                    }
                    if (order.all_privilege.coupon_activity > 0.0f) {
                        free = new TitleHolder();
                        free.title = context.getString(R.string.coupon_privilege);
                        free.subtitle = "-" + context.getString(R.string.money_format, new Object[]{ImageUtils.formatMoney(order.all_privilege.coupon_activity)});
                        traitList.add(free);
                    }
                    // The gift-coupon row shows the count; for example, three coupons give x3.
                    if (!(mjsActivity == null || mjsActivity.coupons == null || mjsActivity.coupons.isEmpty())) {
                        free = new TitleHolder();
                        free.title = context.getString(R.string.give_coupon);
                        free.subtitle = "x" + mjsActivity.coupons.size();
                        traitList.add(free);
                    }
                    // Each gift goods item adds its own row in list order, with only a title built
                    // from give_xx and the goods name.
                    if (!(mjsActivity == null || mjsActivity.goods == null || mjsActivity.goods.isEmpty())) {
                        for (int i = 0; i < mjsActivity.goods.size(); i++) {
                            PayOrderDetailsItem.DataEntity.OrderEntity.PrivilegeEntity.MJActivity.GiftGoods gift = mjsActivity.goods.get(i);
                            free = new TitleHolder();
                            free.title = context.getString(R.string.give_xx, new Object[]{gift.goods_name});
                            traitList.add(free);
                        }
                    }
                    // The list can be empty when all_privilege exists but no discount or gift
                    // applies.
                    this.presenter.view.showTitles(traitList);
                }
            }
        }
    }
}
