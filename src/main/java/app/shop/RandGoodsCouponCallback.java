/*
 * Connects the goods-coupon request to an RxJava emitter. Success emits the reply, and an error
 * emits null before the base JsonResponseHandler handling runs, so the zip in
 * RandomCouponPresenter still gets a goods-side item.
 */
package app.shop;

import com.hk.seldeno.entity.RandGoodsCouponItem;

import com.hk.seldeno.utils.JsonResponseHandler;
import app.mvp.view.MessageView2;

class RandGoodsCouponCallback extends JsonResponseHandler<RandGoodsCouponItem> {
    final RandGoodsCouponFetcher fetcher;
    final rx.Emitter emitter;

    /**
     * Unlike RandAdvCouponCallback, it takes no LifecycleView, matching the single-argument
     * JsonResponseHandler constructor.
     */
    RandGoodsCouponCallback(RandGoodsCouponFetcher couponFetcher, MessageView2 messageView, rx.Emitter emitter) {
        super(messageView);
        this.fetcher = couponFetcher;
        this.emitter = emitter;
    }

    @Override
    public void handleResult(RandGoodsCouponItem randAdvCouponItem) {
        this.emitter.onNext(randAdvCouponItem);
    }

    @Override
    public boolean handleError(int respCode, String message, boolean showMessage) {
        this.emitter.onNext(null);
        return super.handleError(respCode, message, showMessage);
    }
}
