/*
 * Emitter source for the goods-coupon side of RandomCouponPresenter.loadRandomCoupons. On
 * subscription it requests goods coupons for the presenter's paySn, with null as the second
 * argument, and sends the reply through RandGoodsCouponCallback.
 */
package app.shop;

import com.hk.seldeno.entity.RandGoodsCouponItem;

class RandGoodsCouponFetcher implements rx.functions.Action1<rx.Emitter<RandGoodsCouponItem>> {
    final RandomCouponPresenter presenter;

    RandGoodsCouponFetcher(RandomCouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(rx.Emitter<RandGoodsCouponItem> emitter) {
        this.presenter.repository.requestRandGoodsCoupon(this.presenter.paySn, null, new RandGoodsCouponCallback(this, this.presenter.view, emitter));
    }
}
