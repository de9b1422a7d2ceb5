/*
 * Static helpers that pass text or a string resource, with a duration, to CustomToast and return
 * the Toast it builds. makeText with an int and makeTextRes do the same thing.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts in the app's own style (CustomToast).
 */
public class ToastUtils {

    public static Toast makeText(Context context, String text, int duration) {
        return CustomToast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return CustomToast.makeTextFromRes(context, resId, duration);
    }

    public static Toast makeTextRes(Context context, int resId, int duration) {
        return CustomToast.makeTextFromRes(context, resId, duration);
    }
}
