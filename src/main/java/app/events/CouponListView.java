package app.events;

/**
 * Extends ActivityView2 with adding a coupon from two strings, showing an empty coupon state and
 * hiding the coupon list.
 */
public interface CouponListView extends ActivityView2 {
    void addCoupon(String str, String str2);
    void showEmptyCoupons();
    void hideCouponList();
}
