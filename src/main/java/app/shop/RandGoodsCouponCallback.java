package app.shop;

import com.hk.seldeno.entity.RandGoodsCouponItem;

import callback.JsonResponseHandler;
import app.mvp.view.MessageView2;

/**
 * Like RandAdvCouponCallback, it emits null on error so the zip still completes.
 */
class RandGoodsCouponCallback extends JsonResponseHandler<RandGoodsCouponItem> {
    final RandGoodsCouponFetcher fetcher;
    final hr.bk_2 emitter;

    RandGoodsCouponCallback(RandGoodsCouponFetcher couponFetcher, MessageView2 messageView, hr.bk_2 emitter) {
        super(messageView);
        this.fetcher = couponFetcher;
        this.emitter = emitter;
    }

    @Override
    public void handleResult(RandGoodsCouponItem randAdvCouponItem) {
        this.emitter.a_(randAdvCouponItem);
    }

    @Override
    public boolean handleError(int respCode, String message, boolean showMessage) {
        // Emits null before the base error handling runs.
        this.emitter.a_(null);
        return super.handleError(respCode, message, showMessage);
    }
}
