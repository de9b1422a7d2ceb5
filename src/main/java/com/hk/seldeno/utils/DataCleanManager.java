/*
 * Wipes what the app has stored on the device. It first runs CacheUtils.clear, then empties the
 * databases, shared_prefs and files folders under the app's data folder. Each folder stays in
 * place; only its contents go.
 */
package com.hk.seldeno.utils;

import android.content.Context;

import java.io.File;

/**
 * Wipes what the app stored: caches, databases, preferences and files.
 */
public class DataCleanManager {

    public static void cleanApplicationData(Context context) {
        CacheUtils.clear(context, null);
        // The parent of the files folder is the app's data folder, which holds the databases and
        // shared_prefs folders.
        File data = context.getFilesDir().getParentFile();
        CacheUtils.delete(new File(data, "databases"));
        CacheUtils.delete(new File(data, "shared_prefs"));
        CacheUtils.delete(context.getFilesDir());
    }
}
