/*
 * Subscriber for the zipped random coupon pair. It rebuilds the presenter's coupon list from the
 * ad and goods parts, shows the ads, and tells the view whether any coupons exist; completion and
 * errors are ignored.
 */
package app.shop;

import com.hk.seldeno.entity.RandGoodsAndADCoupon;

import java.util.ArrayList;

class RandomCouponSubscriber extends rx.Subscriber {
    final RandomCouponPresenter presenter;

    RandomCouponSubscriber(RandomCouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object object) {
        onResult((RandGoodsAndADCoupon) object);
    }

    public void onResult(RandGoodsAndADCoupon coupon) {
        // The list is replaced rather than added to, so each pair starts from empty; ad coupons
        // come before goods coupons.
        this.presenter.coupons = new ArrayList();
        if (coupon != null) {
            // Ads are shown only when the ad part has a non-null coupon list, so ad data with null
            // coupons shows no ads.
            if (!(coupon.randAdvCouponItem == null || coupon.randAdvCouponItem.data == null || coupon.randAdvCouponItem.data.coupons == null)) {
                this.presenter.coupons.addAll(coupon.randAdvCouponItem.data.coupons);
                this.presenter.view.showPromotionAds(coupon.randAdvCouponItem.data.advs);
            }
            if (!(coupon.randGoodsCouponItem == null || coupon.randGoodsCouponItem.data == null || coupon.randGoodsCouponItem.data.coupons == null)) {
                this.presenter.coupons.addAll(coupon.randGoodsCouponItem.data.coupons);
            }
        }
        // coupons was just set to a new list, so this is true exactly when at least one coupon was
        // added.
        this.presenter.view.setRefreshing(this.presenter.coupons != null && !this.presenter.coupons.isEmpty());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
