/*
 * Keeps the activity passed to its constructor in a final field.
 */
package com.hk.seldeno.utils;

import android.app.Activity;

/**
 * Holds the activity a component was built for (ActivityModule6 provides it).
 */
public class ActivityHelper {

    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
