/*
 * Presenter for the random coupon screen. It restores paySn from saved state and loads ad coupons
 * and goods coupons together by zipping two emitter-backed requests. It also sends a separate
 * ad-coupon request, and it keeps the resulting coupon list for showCoupons.
 */
package app.shop;

import android.os.Bundle;

import com.hk.seldeno.entity.CouponItem;

import java.util.List;

import app.api2.RandomCouponCallback;
import app.events.ShareView;
import app.mvp.view.CouponListView;

public class RandomCouponPresenter implements ShareView {
    /**
     * Replaced both by RandomCouponSubscriber and by AdvCouponCallback, so whichever of the two
     * runs last decides what showCoupons displays.
     */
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
        // paySn keeps its current value when there is no saved state.
        if (savedInstanceState != null) {
            this.paySn = savedInstanceState.getString("EXTRA_PAY_SN");
        }
    }

    @Override
    public void showCoupons() {
        if (this.coupons != null && !this.coupons.isEmpty()) {
            this.view.showCoupons(this.coupons);
        }
    }

    @Override
    public void loadRandomCoupons() {
        // zip emits only once both sides have produced an item; each callback emits null on error,
        // so a failed request still yields a pair.
        rx.Observable.zip(rx.Observable.fromEmitter(new RandAdvCouponFetcher(this), rx.Emitter.BackpressureMode.BUFFER), rx.Observable.fromEmitter(new RandGoodsCouponFetcher(this), rx.Emitter.BackpressureMode.BUFFER), new RandCouponCombiner(this)).subscribe(new RandomCouponSubscriber(this));
        // This extra ad request goes out right after the subscription, with paySn as restored, and
        // its callback also shows ads and sets coupons.
        this.repository.requestRandAdvCoupon(this.paySn, new AdvCouponCallback(this, this.view, this.view));
    }
}
