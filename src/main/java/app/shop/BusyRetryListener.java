/*
 * Runs when the busy-retry timer fires, and reloads the same goods detail through the callback's
 * presenter and goods id.
 */
package app.shop;

import rx.functions.Action1;

class BusyRetryListener implements Action1<Long> {
    final GoodsDetailCallback callback;

    BusyRetryListener(GoodsDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(Long time) {
        callback.presenter.loadGoodsDetail(callback.goodsId);
    }
}
