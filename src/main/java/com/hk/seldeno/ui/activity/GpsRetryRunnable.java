/*
 * Polls the splash activity for city info once per second. When the info is present it calls
 * jumpAfterDelay(true); after 10 retries it shows the gps_fail toast and calls
 * jumpAfterDelay(false).
 */
package com.hk.seldeno.ui.activity;

import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

class GpsRetryRunnable implements Runnable {

    GpsRetryRunnable(SplashActivity activity) {
        this.activity = activity;
        retryCount = 0;
    }

    @Override
    public void run() {
        if (retryCount >= 10) {
            CustomToast.makeTextFromRes(activity.getApplicationContext(), R.string.gps_fail, Toast.LENGTH_LONG).show();
            activity.jumpAfterDelay(false);
        } else if (activity.hasCityInfo()) {
            activity.jumpAfterDelay(true);
        } else {
            // Reposting this same instance on the activity handler keeps retryCount across polls;
            // the 11th run sees 10 and gives up, roughly ten seconds after the first.
            retryCount++;
            activity.handler.postDelayed(this, 1000L);
        }
    }

    int retryCount;
    final SplashActivity activity;
}
