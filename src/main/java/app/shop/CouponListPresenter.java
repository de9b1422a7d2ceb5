/*
 * Presenter for a paged coupon list: PagedLoader handles paging with the view and the repository,
 * and the two filter setters forward the business type and the coupon status to the repository.
 */
package app.shop;

import com.hk.seldeno.entity.CouponItem;

import app.api2.CouponListCallback;
import app.enums.BusinessType;
import app.enums.CouponStatus;
import app.events.SortView;
import app.mvp.view.StubView;

public class CouponListPresenter extends PagedLoader<CouponItem> implements SortView {
    StubView view;
    CouponListCallback repo;

    public CouponListPresenter(StubView view, CouponListCallback repo) {
        super(view, repo);
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void setBusinessType(BusinessType businessType) {
        // Passes the type straight to the repository; this method does not call any PagedLoader
        // load itself.
        repo.queryCoupons(businessType);
    }

    @Override
    public void setCouponStatus(CouponStatus res) {
        repo.filterCoupons(res);
    }
}
