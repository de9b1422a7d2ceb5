/*
 * Extends ListPresenter; selectGood chooses the coupon whose goods are paged.
 */
package app.events;

/**
 * Paged list of the goods a coupon applies to, for the coupon chosen with selectGood.
 */
public interface CouponApplyView extends ListPresenter {
    void selectGood(int couponId);
}
