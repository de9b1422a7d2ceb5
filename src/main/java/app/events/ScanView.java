package app.events;

import android.content.Intent;

/**
 * Contract that reads Intent extras, loads pay-success data and coupons, shows the presell state,
 * and offers calling and navigating to the store.
 */
public interface ScanView {
    void showCoupons();
    void readIntentExtras(Intent intent);
    void loadPaySuccessData();
    void loadRandomCoupons();
    void showPresellState();
    void callStore();
    void navigateStore();
}
