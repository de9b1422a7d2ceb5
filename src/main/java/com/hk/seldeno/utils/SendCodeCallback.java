/*
 * Builds an ACTION_VIEW intent from the parsed address and starts it; if no app can handle it,
 * startActivity throws ActivityNotFoundException.
 */
package com.hk.seldeno.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web address in the device's browser for the React Native pages.
 */
public class SendCodeCallback {

    public static void openBrowser(String url, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }
}
