/*
 * Routes toast creation through CustomToast.makeText, so every caller gets the same styled Toast
 * from one place.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts in the app's own style (CustomToast).
 */
public class AppToast {

    public static Toast makeText(Context context, String text, int duration) {
        return CustomToast.makeText(context, text, duration);
    }
}
