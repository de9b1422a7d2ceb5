package app.shop;

import com.hk.seldeno.entity.MallOrderConfirm;
import com.hk.seldeno.entity.MjsActivity;

/**
 * Turns a store's cart entry into a stream of its reduction activities.
 */
class CartActivityMapper implements hv.aa_2<MallOrderConfirm.DataBean.StoreCartListBean, hr.bm_2<MjsActivity>> {
    final OrderConfirmCallback presenter;

    CartActivityMapper(OrderConfirmCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public hr.bm_2<MjsActivity> a(MallOrderConfirm.DataBean.StoreCartListBean storeCartListBean) {
        // A null or empty list emits a single null, so the consumer still hears from this store
        // and refreshes the freight.
        if (storeCartListBean.mj_activity == null || storeCartListBean.mj_activity.isEmpty()) {
            return hr.bm_2.b((MjsActivity) null);
        }
        return hr.bm_2.d(storeCartListBean.mj_activity);
    }
}
