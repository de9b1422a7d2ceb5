/*
 * zip function that pairs the ad-coupon and goods-coupon replies into one RandGoodsAndADCoupon.
 * Either part may be null when its request failed, and nothing is checked here, so
 * RandomCouponSubscriber deals with missing parts.
 */
package app.shop;

import com.hk.seldeno.entity.RandAdvCouponItem;
import com.hk.seldeno.entity.RandGoodsAndADCoupon;
import com.hk.seldeno.entity.RandGoodsCouponItem;

class RandCouponCombiner implements rx.functions.Func2<RandAdvCouponItem, RandGoodsCouponItem, RandGoodsAndADCoupon> {
    final RandomCouponPresenter presenter;

    RandCouponCombiner(RandomCouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RandGoodsAndADCoupon call(RandAdvCouponItem randAdvCouponItem, RandGoodsCouponItem randGoodsCouponItem) {
        RandGoodsAndADCoupon coupon = new RandGoodsAndADCoupon();
        coupon.randAdvCouponItem = randAdvCouponItem;
        coupon.randGoodsCouponItem = randGoodsCouponItem;
        return coupon;
    }
}
