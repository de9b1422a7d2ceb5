/*
 * Loads coupon data for an evaluation choice, either by a single number or by denomination and
 * platform-coupon ranges. Each load first calls onShow on the view. EvaluateCallback then offers
 * evaluation options, while ResultCallback hides loading and refreshes the view.
 */
package app.shop;

import app.api2.CouponCountCallback;
import app.events.ChooseEvaluatePresenter;
import app.mvp.view.ChooseEvaluateView;

public class CouponPresenter2 implements ChooseEvaluatePresenter {
    CouponCountCallback api;
    ChooseEvaluateView view;

    public CouponPresenter2(ChooseEvaluateView view, CouponCountCallback api) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadCoupons(String number) {
        view.onShow();
        EvaluateCallback callback = new EvaluateCallback(this, view, view);
        api.queryCouponsSimple(number, callback);
    }

    @Override
    public void loadCouponsByRange(String referId, int minDenomination,
                                   int maxDenomination, int minPlatformCoupons,
                                   int maxPlatformCoupons) {
        view.onShow();
        // The range request gets only a simple result back, so its callback just resets the view,
        // with no data to show.
        ResultCallback callback = new ResultCallback(this, view, view);
        api.queryCouponsRange(referId, minDenomination, maxDenomination,
                minPlatformCoupons, maxPlatformCoupons, callback);
    }
}
