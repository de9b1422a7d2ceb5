package app.events;

/**
 * View that shows coupon state and selection.
 */
public interface CouponView {
    void showCoupon(String str);

    void showCoupon(String str, boolean z);

    void hideLoading();

    void showEmpty();

    void showCouponMessage(String str);

    void showCouponWarning(String str);

    void showCouponError(String str);

    void setCouponSelected(String str, boolean z);
}
