package app.shop;

import com.hk.seldeno.entity.RandGoodsCouponItem;

import hr.bk_2;
import hv.c_2;

/**
 * Starts the goods coupon request for this order with a null first argument.
 */
class RandGoodsCouponFetcher2 implements c_2<bk_2<RandGoodsCouponItem>> {
    final PaySuccessPresenter owner;

    RandGoodsCouponFetcher2(PaySuccessPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void a(bk_2<RandGoodsCouponItem> emitter) {
        owner.router.requestRandGoods(null, owner.orderSn, new RandGoodsCouponCallback2(this, owner.view, emitter));
    }
}
