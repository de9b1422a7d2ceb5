/*
 * Bridges the settings screen's update prompt to AppUpdateChecker, starting a check on request and
 * closing the activity's loading dialog on cancel.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.utils.AppUpdateListener;
import com.hk.lib.appupdate.AppUpdateChecker;

class AppUpdateCallback implements AppUpdateListener.Callback {
    final SettingsActivity activity;

    AppUpdateCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateRequested() {
        // Skipped while activity.isUpdating is set, so a request made during a running update
        // starts no second check.
        if (!activity.isUpdating)
            AppUpdateChecker.checkUpdate(activity, false);
    }

    @Override
    public void onCancel() {
        activity.loadingDialog.dismiss();
    }
}
