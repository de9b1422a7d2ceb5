/*
 * Presenter for the pay-success screen. readIntentExtras must run first, since orderSn feeds the
 * order detail request and both random-coupon requests. The detail callback stores the store
 * phone. The coupon pipeline zips the ad-coupon and goods-coupon replies into one object, and its
 * subscriber fills relatedCoupons for showCoupons.
 */
package app.shop;

import android.content.Intent;

import com.hk.seldeno.entity.CouponItem;
import com.hk.seldeno.utils.StringUtils;

import java.util.List;

import app.events.ScanView;
import rx.Emitter;
import rx.Observable;
import app.api2.RandomCouponApi;
import app.mvp.view.CouponView;

public class PaySuccessPresenter implements ScanView {
    boolean isPresell = false;
    String orderSn;
    /**
     * Replaced with a new list on each coupon result; null before the first one arrives.
     */
    List<CouponItem.DataEntity> relatedCoupons;
    String storePhone;

    CouponView view;
    RandomCouponApi router;

    public PaySuccessPresenter(CouponView view, RandomCouponApi router) {
        this.view = view;
        this.router = router;
    }

    @Override
    public void showCoupons() {
        if (relatedCoupons == null || relatedCoupons.isEmpty())
            return;
        view.showCoupons(relatedCoupons);
    }

    @Override
    public void readIntentExtras(Intent arguments) {
        // A missing extra keeps the current value, false by default.
        isPresell = arguments.getBooleanExtra("EXTRA_IS_PRESELL", isPresell);
        orderSn = arguments.getStringExtra("order_sn");
    }

    @Override
    public void loadPaySuccessData() {
        router.loadOrderDetail(orderSn, new PayOrderDetailsCallback2(this, view, view));
    }

    @Override
    public void loadRandomCoupons() {
        // zip waits for one item from each source; both fetchers' callbacks emit null on failure,
        // so a single failing request still lets the pair through to the combiner.
        Observable.zip(
                Observable.fromEmitter(new RandAdvCouponFetcher2(this), Emitter.BackpressureMode.BUFFER),
                Observable.fromEmitter(new RandGoodsCouponFetcher2(this), Emitter.BackpressureMode.BUFFER),
                new RandCouponCombiner2(this))
                .subscribe(new RandCouponCallback(this));
    }

    @Override
    public void showPresellState() {
        view.setVisible(isPresell);
    }

    @Override
    public void callStore() {
        // A null or empty phone means no store was loaded, so nothing is shown.
        if (StringUtils.isEmpty(storePhone))
            return;
        view.showText(storePhone);
    }

    @Override
    public void navigateStore() {
        if (StringUtils.isEmpty(storePhone))
            return;
        view.showMessage(storePhone);
    }

    public String getClassName() {
        return getClass().getSimpleName();
    }
}
