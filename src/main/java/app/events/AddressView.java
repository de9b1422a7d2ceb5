/*
 * Extends list loading with coupon actions (load, choose, use, clear, delete) and a getter and
 * setter for the selected index.
 */
package app.events;

public interface AddressView extends ListPresenter {
    void loadCoupons(String str);

    void deleteCoupon();

    void onCouponChosen(String str, boolean z);

    void useCoupon(String str);

    void setSelectedIndex(int i);

    int getSelectedIndex();

    void clearCoupon(String str);
}
