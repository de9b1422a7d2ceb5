/*
 * Holds the screen and a channel name. checkUpdate hands the activity to the AppUpdateChecker
 * library, which does the checking and shows the result.
 */
package com.hk.seldeno.utils;

import android.app.Activity;

import com.hk.lib.appupdate.AppUpdateChecker;

/**
 * The update check the user asks for in "more"; it also says when the app is up to date.
 */
public class UpdateManager {

    private final Activity activity;
    private final String type;

    /** @param type the update channel the old server knows the app by */
    public UpdateManager(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    public void checkUpdate() {
        AppUpdateChecker.checkUpdate(activity, false);
    }
}
