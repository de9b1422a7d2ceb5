/*
 * Keeps the activity given at construction and, each time checkUpdate is called, passes it with
 * the flag true to AppUpdateChecker, which performs the actual check against the update server.
 */
package com.hk.seldeno.utils;

import android.app.Activity;

import com.hk.lib.appupdate.AppUpdateChecker;

/**
 * The update check the home screen runs by itself on the first launch; it stays silent when the
 * app is up to date.
 */
public class HomeUpdateManager {

    private final Activity activity;
    private final String type;

    /** @param type the update channel the old server knows the app by */
    public HomeUpdateManager(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    public void checkUpdate() {
        // Whatever the library does with the result happens against this activity, so it should
        // still be alive when this runs.
        AppUpdateChecker.checkUpdate(activity, true);
    }
}
