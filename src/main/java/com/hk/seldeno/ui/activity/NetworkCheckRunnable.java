/*
 * Chooses the splash screen's next step when run: goToGuide if DeviceUtils.shouldShowGuide returns
 * true, otherwise onLoadComplete.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.utils.DeviceUtils;

class NetworkCheckRunnable implements Runnable {

    NetworkCheckRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (DeviceUtils.shouldShowGuide(activity.getApplicationContext()))
            activity.goToGuide();
        else
            activity.onLoadComplete();
    }

    final SplashActivity activity;
}
