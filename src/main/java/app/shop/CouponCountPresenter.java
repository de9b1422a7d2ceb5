/*
 * Each change of business type starts a new coupon-count request, whose reply goes through
 * CouponCountCallback to the counts view.
 */
package app.shop;

import app.api2.MyCouponCountCallback;
import app.enums.BusinessType;
import app.events.FilterView;
import app.mvp.view.CountsView;

public class CouponCountPresenter implements FilterView {
    CountsView view;
    MyCouponCountCallback repo;

    public CouponCountPresenter(CountsView view, MyCouponCountCallback repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void setBusinessType(BusinessType businessType) {
        // A new callback is made for each call, so overlapping requests each report on their own.
        repo.loadCouponCount(businessType, new CouponCountCallback(this, view));
    }
}
