/*
 * RxJava function used by OrderConfirmCallback that turns one store entry of an order confirmation
 * into an Observable of that store's MjsActivity items.
 */
package app.shop;

import com.hk.seldeno.entity.MallOrderConfirm;
import com.hk.seldeno.entity.MjsActivity;

class CartActivityMapper implements rx.functions.Func1<MallOrderConfirm.DataBean.StoreCartListBean, rx.Observable<MjsActivity>> {
    final OrderConfirmCallback presenter;

    CartActivityMapper(OrderConfirmCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public rx.Observable<MjsActivity> call(MallOrderConfirm.DataBean.StoreCartListBean storeCartListBean) {
        // A store whose activity list is null or empty yields a single null item instead of an
        // empty stream, so the store still produces one emission.
        if (storeCartListBean.mj_activity == null || storeCartListBean.mj_activity.isEmpty()) {
            return rx.Observable.just((MjsActivity) null);
        }
        // Otherwise each activity is emitted in list order.
        return rx.Observable.from((java.util.List<MjsActivity>) storeCartListBean.mj_activity);
    }
}
