/*
 * Runnable that, when run, calls goToMain on the AdvertiseActivity it was created with.
 */
package com.hk.seldeno.ui.activity;

class AdvertiseDelayTask implements Runnable {
    final AdvertiseActivity activity;

    AdvertiseDelayTask(AdvertiseActivity AdvertiseActivity) {
        activity = AdvertiseActivity;
    }

    @Override
    public void run() {
        activity.goToMain();
    }
}
