/*
 * Subscriber at the end of the pay-success coupon zip. It merges the coupons from both replies
 * into the presenter's relatedCoupons and shows the ad banners; completion and errors are ignored.
 */
package app.shop;

import com.hk.seldeno.entity.RandGoodsAndADCoupon;

import java.util.ArrayList;

import rx.Subscriber;

class RandCouponCallback extends Subscriber {
    final PaySuccessPresenter owner;

    RandCouponCallback(PaySuccessPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object t) {
        // As a raw Subscriber it receives the combiner's output as Object, so each item is cast
        // back.
        onCouponsLoaded((RandGoodsAndADCoupon) t);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
    }

    public void onCouponsLoaded(RandGoodsAndADCoupon result) {
        // A fresh list on each result, so a later result replaces earlier coupons instead of
        // adding to them.
        owner.relatedCoupons = new ArrayList();
        if (result != null) {
            if (!(result.randAdvCouponItem == null
                    || result.randAdvCouponItem.data == null
                    || result.randAdvCouponItem.data.coupons == null)) {
                // Ad coupons are added before goods coupons, and banners are shown only when the
                // ad reply carries a coupon list.
                owner.relatedCoupons.addAll(result.randAdvCouponItem.data.coupons);
                owner.view.showPromotionAds(result.randAdvCouponItem.data.advs);
            }
            if (!(result.randGoodsCouponItem == null
                    || result.randGoodsCouponItem.data == null
                    || result.randGoodsCouponItem.data.coupons == null)) {
                owner.relatedCoupons.addAll(result.randGoodsCouponItem.data.coupons);
            }
        }
        // Passes true when at least one coupon was collected, e.g. 2 ad and 0 goods coupons gives
        // true; no coupons gives false.
        owner.view.setEmptyVisible(owner.relatedCoupons != null && !owner.relatedCoupons.isEmpty());
    }
}
