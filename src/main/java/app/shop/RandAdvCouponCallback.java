/*
 * Connects the ad-coupon request to an RxJava emitter. Success emits the reply, and an error emits
 * null before the base error handling runs, so the zipped stream in RandomCouponPresenter still
 * gets one item from this side.
 */
package app.shop;

import com.hk.seldeno.entity.RandAdvCouponItem;

import callback.BaseCallback;
import app.mvp.view.LifecycleView;
import app.mvp.view.MessageView2;

class RandAdvCouponCallback extends BaseCallback<RandAdvCouponItem> {
    final RandAdvCouponFetcher fetcher;
    final rx.Emitter emitter;

    RandAdvCouponCallback(RandAdvCouponFetcher couponFetcher, MessageView2 messageView, LifecycleView lifecycleView, rx.Emitter emitter) {
        super(messageView, lifecycleView);
        this.fetcher = couponFetcher;
        this.emitter = emitter;
    }

    @Override
    public void handleResult(RandAdvCouponItem randAdvCouponItem) {
        this.emitter.onNext(randAdvCouponItem);
    }

    @Override
    public boolean handleError(int respCode, String message, boolean showMessage) {
        // Emitting null instead of an error lets zip pair this side with the goods-coupon result;
        // RandomCouponSubscriber checks each part for null.
        this.emitter.onNext(null);
        return super.handleError(respCode, message, showMessage);
    }
}
