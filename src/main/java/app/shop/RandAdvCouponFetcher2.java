/*
 * Emitter source for the ad-coupon half of the pay-success coupon zip. On subscribe, it requests
 * the O2O pay-success banner coupons for the presenter's order and reports through
 * RandAdvCouponCallback2.
 */
package app.shop;

import com.hk.seldeno.entity.RandAdvCouponItem;

import app.enums.BannerType;
import app.enums.BusinessType;
import rx.Emitter;
import rx.functions.Action1;

class RandAdvCouponFetcher2 implements Action1<Emitter<RandAdvCouponItem>> {
    final PaySuccessPresenter owner;

    RandAdvCouponFetcher2(PaySuccessPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void call(Emitter<RandAdvCouponItem> emitter) {
        owner.router.requestRandAdv(BusinessType.O2O, owner.orderSn, BannerType.O2O_PAY_SUCCESS, new RandAdvCouponCallback2(this, owner.view, emitter));
    }
}
