package app.events;

import android.app.Activity;

/**
 * Detail contract with data loading, status updates, cancelPinTuan, sharing from an Activity, a
 * start/stop countdown, and winning and bottom-state checks.
 */
public interface LoginView {
    void loadData();

    void updateStatus(String str);

    void cancelPinTuan(String str);

    void share(Activity activity);

    void startCountdown();

    void stopCountdown();

    void checkWinning();

    void checkBottomState();
}
