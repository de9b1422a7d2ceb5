/*
 * Zip function that pairs the ad-coupon and goods-coupon replies into one RandGoodsAndADCoupon for
 * RandCouponCallback; either reply may be null when its request failed.
 */
package app.shop;

import com.hk.seldeno.entity.RandAdvCouponItem;
import com.hk.seldeno.entity.RandGoodsAndADCoupon;
import com.hk.seldeno.entity.RandGoodsCouponItem;

import rx.functions.Func2;

class RandCouponCombiner2 implements Func2<RandAdvCouponItem, RandGoodsCouponItem, RandGoodsAndADCoupon> {
    final PaySuccessPresenter owner;

    RandCouponCombiner2(PaySuccessPresenter owner) {
        this.owner = owner;
    }

    @Override
    public RandGoodsAndADCoupon call(RandAdvCouponItem obj1, RandGoodsCouponItem obj2) {
        // Both replies are stored as they are, nulls included; RandCouponCallback does the null
        // checks.
        RandGoodsAndADCoupon obj = new RandGoodsAndADCoupon();
        obj.randAdvCouponItem = obj1;
        obj.randGoodsCouponItem = obj2;
        return obj;
    }
}
