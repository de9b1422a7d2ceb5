package app.shop;

import android.os.Bundle;

import com.hk.seldeno.entity.CouponItem;

import java.util.List;

import app.api2.RandomCouponCallback;
import app.events.ShareView;
import app.mvp.view.CouponListView;

/**
 * Loads the coupons and promotion ads for the pay number restored from the saved state.
 */
public class RandomCouponPresenter implements ShareView {
    List<CouponItem.DataEntity> coupons;
    String paySn;
    RandomCouponCallback repository;
    CouponListView view;

    public RandomCouponPresenter(CouponListView view, RandomCouponCallback repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Without saved state, paySn stays null and the requests go out with null.
        if (savedInstanceState != null) {
            this.paySn = savedInstanceState.getString("EXTRA_PAY_SN");
        }
    }

    @Override
    public void showCoupons() {
        // Nothing is shown while the list is null or empty.
        if (this.coupons != null && !this.coupons.isEmpty()) {
            this.view.showCoupons(this.coupons);
        }
    }

    @Override
    public void loadRandomCoupons() {
        // Zips the ad-coupon and goods-coupon streams into one result. A separate ad-coupon
        // request goes out as well, so that endpoint is called twice.
        hr.bm_2.c(hr.bm_2.a(new RandAdvCouponFetcher(this), hr.bk_2.a_2.BUFFER), hr.bm_2.a(new RandGoodsCouponFetcher(this), hr.bk_2.a_2.BUFFER), new RandCouponCombiner(this)).b(new RandomCouponSubscriber(this));
        this.repository.requestRandAdvCoupon(this.paySn, new AdvCouponCallback(this, this.view, this.view));
    }
}
