/*
 * Handles the coupon-count reply by passing nouseCount, outDateCount and usedCount to the view's
 * showCounts, in that order.
 */
package app.shop;

import com.hk.seldeno.entity.MyCouponCountResult;

import app.mvp.view.MessageView2;
import com.hk.seldeno.utils.JsonResponseHandler;

class CouponCountCallback extends JsonResponseHandler<MyCouponCountResult> {
    final CouponCountPresenter presenter;

    CouponCountCallback(CouponCountPresenter presenter, MessageView2 view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onResult(MyCouponCountResult info) {
        // A null reply or null data shows nothing.
        if (info != null && info.data != null) {
            presenter.view.showCounts(info.data.nouseCount, info.data.outDateCount, info.data.usedCount);
        }
    }
}
