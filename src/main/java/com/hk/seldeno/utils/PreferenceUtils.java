/*
 * Both methods open the app's default shared preferences on each call. saveString writes with
 * apply, so later reads see the value at once while the disk write happens in the background.
 */
package com.hk.seldeno.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Plain values in the default preferences.
 */
public class PreferenceUtils {

    public static String getString(Context context, String key, String def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, def);
    }

    public static void saveString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
