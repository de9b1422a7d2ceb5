package app.shop;

import com.hk.seldeno.entity.RandGoodsCouponItem;

/**
 * Turns the goods-coupon request into a stream; the second argument is null.
 */
class RandGoodsCouponFetcher implements hv.c_2<hr.bk_2<RandGoodsCouponItem>> {
    final RandomCouponPresenter presenter;

    RandGoodsCouponFetcher(RandomCouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(hr.bk_2<RandGoodsCouponItem> emitter) {
        this.presenter.repository.requestRandGoodsCoupon(this.presenter.paySn, null, new RandGoodsCouponCallback(this, this.presenter.view, emitter));
    }
}
