/*
 * Gatekeeper for update checks. allowed() refuses when there is no network. Otherwise it refuses
 * an automatic check made within 24 hours of the last stamp kept in the "app_update" preferences,
 * and when it lets a check through it records the time. check and checkAppUpdate run the same gate
 * and differ only in which pair of Callback methods they call.
 */
package com.hk.seldeno.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hk.seldeno.LocationApplication;

/**
 * Decides whether an update check (com.hk.lib.appupdate.AppUpdateChecker, which the callbacks
 * run) may start now: it needs a network, and an automatic check runs at most once a day while
 * one the user asked for always may. {@link #check} answers onUpdateRequested / onCancel,
 * {@link #checkAppUpdate} answers onSuccess / onFailure.
 */
public class AppUpdateListener {

    /**
     * 24 × 60 × 60 × 1000 = 86400000 milliseconds.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final String PREFS = "app_update";
    private static final String KEY_LAST = "last_check";

    /**
     * Every method has an empty default, so callers override only the pair their entry point
     * calls.
     */
    public interface Callback {
        default void onUpdateRequested() {
        }

        default void onCancel() {
        }

        default void onSuccess() {
        }

        default void onFailure() {
        }
    }

    /**
     * Both the network test and the stamp read come before anything is written, so a refused check
     * never moves the stamp.
     */
    private static boolean allowed(boolean userAsked) {
        Context context = LocationApplication.getContext();
        if (!ImageUtils.isNetworkAvailable(context)) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // On the first run the stamp defaults to 0, so an automatic check passes. An automatic
        // check 23 hours after the last one gives 82800000 < 86400000 and is refused.
        if (!userAsked && now - sp.getLong(KEY_LAST, 0) < DAY) {
            return false;
        }
        // A check the user asked for also writes the stamp, which restarts the 24-hour wait for
        // automatic checks; apply writes it in the background.
        sp.edit().putLong(KEY_LAST, now).apply();
        return true;
    }

    /** @param userAsked true when the user asked for the check */
    public static void check(boolean userAsked, Callback callback) {
        // Runs before the null test, so the stamp is recorded even when no callback is given.
        boolean ok = allowed(userAsked);
        if (callback == null) {
            return;
        }
        if (ok) {
            callback.onUpdateRequested();
        } else {
            callback.onCancel();
        }
    }

    /** @param userAsked true when the user asked for the check */
    public static void checkAppUpdate(boolean userAsked, Callback callback) {
        boolean ok = allowed(userAsked);
        if (callback == null) {
            return;
        }
        if (ok) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }
}
