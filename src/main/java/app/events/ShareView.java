package app.events;

import android.os.Bundle;

/**
 * Coupon display contract that can restore its state from a Bundle.
 */
public interface ShareView {
    void showCoupons();
    void loadRandomCoupons();

    void restoreState(Bundle bundle);
}
