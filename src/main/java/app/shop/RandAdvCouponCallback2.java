/*
 * Bridges the ad-coupon HTTP reply into an Rx emitter for the pay-success zip. Success emits the
 * reply, and failure emits null so the zip still receives one item.
 */
package app.shop;

import com.hk.seldeno.entity.RandAdvCouponItem;

import com.hk.seldeno.utils.JsonResponseHandler;
import rx.Emitter;
import app.mvp.view.MessageView2;

class RandAdvCouponCallback2 extends JsonResponseHandler<RandAdvCouponItem> {
    final RandAdvCouponFetcher2 owner;
    final Emitter<RandAdvCouponItem> router;

    RandAdvCouponCallback2(RandAdvCouponFetcher2 owner, MessageView2 view2, Emitter<RandAdvCouponItem> view) {
        super(view2);
        this.owner = owner;
        router = view;
    }

    @Override
    public void onSuccess(RandAdvCouponItem bean) {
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
