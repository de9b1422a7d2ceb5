/*
 * A single static entry that runs three ImageUtils calls in a row, the folder lookups before the
 * location start.
 */
package com.hk.seldeno.utils;

import android.content.Context;

/**
 * Work the start screen runs once the location and storage permissions are granted: the app's
 * picture and cache folders are made and a location request is started.
 */
public class StartupHelper {

    public static void init(Context context) {
        ImageUtils.getFilePath(context, "");
        ImageUtils.getCacheDirPath(context);
        ImageUtils.startLocation();
    }
}
