/*
 * Pages through coupons with PagedLoader and forwards coupon actions to the coupon API object,
 * which is held in the field named view; model5 holds the count view. onError and onCount pass
 * their argument to the API as a receive code and as a coupon type. receiveCoupon sends the
 * request and then sets the count straight away.
 */
package app.shop;

import app.events.GoodsFilterView;
import app.mvp.view.CountSetView;
import com.hk.seldeno.entity.ReceiveCouponItem;

public class ReceiveCouponPresenter extends PagedLoader<ReceiveCouponItem> implements GoodsFilterView {
    CountSetView model5;
    app.api2.ReceiveCouponCallback view;

    public ReceiveCouponPresenter(CountSetView view, app.api2.ReceiveCouponCallback api) {
        super(view, api);
        this.model5 = view;
        this.view = api;
    }

    @Override
    public void onError(String code) {
        view.setReceiveCode(code);
    }

    @Override
    public void onCount(int count) {
        view.setCouponType(count);
    }

    @Override
    public void receiveCoupon(int type,
                              int couponId,
                              int storeId,
                              int memberId,
                              int plat,
                              int quantity,
                              float amount,
                              int pay_status) {
        // type is not sent with the request; it goes only to setCount, right after the call. The
        // callback gets the inherited model as both its message view and its lifecycle view.
        view.receiveCoupon(couponId, storeId, memberId, plat, quantity, amount, pay_status,
                new ReceiveCouponCallback(this, model, model));
        model5.setCount(type);
    }

}
