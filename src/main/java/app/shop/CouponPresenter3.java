/*
 * Presenter for a paged order list that also runs actions on single items. It extends PagedLoader
 * for loading and keeps the tab index, the chosen code and the view. useCoupon, clearCoupon and
 * deleteCoupon each call the view's onShow, send a request through MallOrderListCallback and pass
 * a callback that closes the loading state. After success, apply and remove reload with
 * load(true), while delete calls the view's showFailure instead. deleteCoupon acts on the
 * couponCode that onCouponChosen saved earlier.
 */
package app.shop;

import com.hk.seldeno.entity.MallOrderListEntity;

import app.api2.MallOrderListCallback;
import de.greenrobot.event.EventBus;
import app.events.AddressView;
import app.mvp.view.OrderStatusView;

public class CouponPresenter3 extends PagedLoader<MallOrderListEntity> implements AddressView {
    String couponCode;
    EventBus eventBus;
    MallOrderListCallback repository;
    /**
     * Stays -1 until setSelectedIndex is first called.
     */
    int selectedIndex = -1;
    OrderStatusView view;

    public CouponPresenter3(OrderStatusView view, MallOrderListCallback repository, EventBus eventBus) {
        super(view, repository);
        this.view = view;
        this.repository = repository;
        this.eventBus = eventBus;
    }

    @Override
    public void setSelectedIndex(int index) {
        // The repository learns of the tab change before the index is stored here.
        this.repository.changeTab(index);
        this.selectedIndex = index;
    }

    @Override
    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public void loadCoupons(String payCode) {
        this.repository.fetchPayInfo(payCode, new CouponPayInfoCallback(this, this.view, this.view, payCode));
    }

    @Override
    public void onCouponChosen(String couponCode, boolean shouldRefresh) {
        // With shouldRefresh the view reloads and couponCode keeps its old value; otherwise the
        // code is saved for deleteCoupon and progress is shown.
        if (shouldRefresh) {
            this.view.refresh();
            return;
        }
        this.couponCode = couponCode;
        this.view.showProgress();
    }

    @Override
    public void useCoupon(String payCode) {
        this.view.onShow();
        this.repository.payOrder(payCode, new CouponApplyCallback2(this, this.view, this.view));
    }

    @Override
    public void clearCoupon(String payCode) {
        this.view.onShow();
        this.repository.cancelOrder(payCode, new CouponRemoveCallback(this, this.view, this.view));
    }

    @Override
    public void deleteCoupon() {
        this.view.onShow();
        // Uses the stored couponCode rather than a parameter, so the value is null if
        // onCouponChosen never saved one.
        this.repository.confirmReceipt(this.couponCode, new CouponDeleteCallback(this, this.view, this.view));
    }
}
