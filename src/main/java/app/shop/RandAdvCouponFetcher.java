/*
 * Emitter source for the ad-coupon side of RandomCouponPresenter.loadRandomCoupons. On
 * subscription it requests ad coupons for the presenter's paySn and sends the reply to the emitter
 * through RandAdvCouponCallback.
 */
package app.shop;

import com.hk.seldeno.entity.RandAdvCouponItem;

class RandAdvCouponFetcher implements rx.functions.Action1<rx.Emitter<RandAdvCouponItem>> {
    final RandomCouponPresenter presenter;

    RandAdvCouponFetcher(RandomCouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(rx.Emitter<RandAdvCouponItem> emitter) {
        this.presenter.repository.requestRandAdvCoupon(this.presenter.paySn, new RandAdvCouponCallback(this, this.presenter.view, this.presenter.view, emitter));
    }
}
