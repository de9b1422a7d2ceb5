/*
 * Emitter source for the goods-coupon half of the pay-success coupon zip. On subscribe, it
 * requests goods coupons for the presenter's order, with null as the first argument.
 */
package app.shop;

import com.hk.seldeno.entity.RandGoodsCouponItem;

import rx.Emitter;
import rx.functions.Action1;

class RandGoodsCouponFetcher2 implements Action1<Emitter<RandGoodsCouponItem>> {
    final PaySuccessPresenter owner;

    RandGoodsCouponFetcher2(PaySuccessPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void call(Emitter<RandGoodsCouponItem> emitter) {
        owner.router.requestRandGoods(null, owner.orderSn, new RandGoodsCouponCallback2(this, owner.view, emitter));
    }
}
