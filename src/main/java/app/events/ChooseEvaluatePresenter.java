package app.events;

/**
 * Loads coupons by a string key, either alone or narrowed by four extra integer arguments.
 */
public interface ChooseEvaluatePresenter {
    void loadCoupons(String str);
    void loadCouponsByRange(String str, int i, int i2, int i3, int i4);

}
