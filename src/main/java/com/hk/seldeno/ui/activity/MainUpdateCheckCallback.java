/*
 * On the first successful callback only, sets updateChecked and runs AppUpdateChecker.check. The
 * flag is set before the check, so later successes skip it; failures do nothing.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.utils.AppUpdateListener;
import com.hk.lib.appupdate.AppUpdateChecker;

class MainUpdateCheckCallback implements AppUpdateListener.Callback {
    final MainActivity activity;

    MainUpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (!activity.updateChecked) {
            activity.updateChecked = true;
            AppUpdateChecker.check(activity, true);
        }
    }

    @Override
    public void onFailure() {
    }
}
