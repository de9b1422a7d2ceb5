package app.shop;

import hv.c_2;

/**
 * Timer listener that reloads the same goods id when the busy retry fires.
 */
class BusyRetryListener implements c_2<Long> {
    final GoodsDetailCallback callback;

    BusyRetryListener(GoodsDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Long time) {
        // The tick value is ignored; only the firing matters.
        callback.presenter.loadGoods(callback.goodsId);
    }
}
