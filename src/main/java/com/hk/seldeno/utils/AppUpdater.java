/*
 * Hands the "more" screen's update check to AppUpdateListener.check, so the result arrives as
 * onUpdateRequested or onCancel.
 */
package com.hk.seldeno.utils;

/**
 * The update check of the "more" screen; see {@link AppUpdateListener}.
 */
public class AppUpdater {

    /** @param userAsked true when the user asked for the check */
    public static void checkUpdate(boolean userAsked, AppUpdateListener.Callback callback) {
        AppUpdateListener.check(userAsked, callback);
    }
}
