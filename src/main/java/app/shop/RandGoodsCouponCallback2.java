package app.shop;

import com.hk.seldeno.entity.RandGoodsCouponItem;

import callback.SimpleCallback;
import hr.bk_2;
import app.mvp.view.MessageView2;

/**
 * Emits the goods coupon reply; on failure it emits null so the combiner still gets a value.
 */
class RandGoodsCouponCallback2 extends SimpleCallback<RandGoodsCouponItem> {
    final RandGoodsCouponFetcher2 owner;
    final bk_2<RandGoodsCouponItem> router;

    RandGoodsCouponCallback2(RandGoodsCouponFetcher2 page, MessageView2 view2, bk_2<RandGoodsCouponItem> view) {
        super(view2);
        owner = page;
        router = view;
    }

    @Override
    public void onSuccess(RandGoodsCouponItem bean) {
        router.a_(bean);
    }

    @Override
    public boolean onFailure(int errorCode, String errorMessage, boolean isShow) {
        router.a_(null);
        return super.onFailure(errorCode, errorMessage, isShow);
    }
}
