/*
 * Bridges the goods-coupon HTTP reply into an Rx emitter for the pay-success zip. Success emits
 * the reply, and failure emits null so the zip still receives one item.
 */
package app.shop;

import com.hk.seldeno.entity.RandGoodsCouponItem;

import com.hk.seldeno.utils.JsonResponseHandler;
import rx.Emitter;
import app.mvp.view.MessageView2;

class RandGoodsCouponCallback2 extends JsonResponseHandler<RandGoodsCouponItem> {
    final RandGoodsCouponFetcher2 owner;
    final Emitter<RandGoodsCouponItem> router;

    RandGoodsCouponCallback2(RandGoodsCouponFetcher2 page, MessageView2 view2, Emitter<RandGoodsCouponItem> view) {
        super(view2);
        owner = page;
        router = view;
    }

    @Override
    public void onSuccess(RandGoodsCouponItem bean) {
        router.onNext(bean);
    }

    @Override
    public boolean onFailure(int errorCode, String errorMessage, boolean isShow) {
        // null is emitted before the parent handles the failure, and the parent's result is
        // returned.
        router.onNext(null);
        return super.onFailure(errorCode, errorMessage, isShow);
    }
}
