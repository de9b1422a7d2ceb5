/*
 * The translucent flag is read each time it is needed, not cached. The tint view is made once, on
 * the first colour call while the window is translucent. Later calls only change its colour.
 * getConfig supplies the height used for that view.
 */
package com.hk.seldeno.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Tints the status bar of a screen whose window draws under a translucent status bar (Android 4.4
 * and later): a view of the status bar's height, at the top of the window's decor view, takes the
 * tint colour.
 */
public class StatusBarTint {

    private final Activity activity;

    private View tintView;

    private boolean tintEnabled;

    public StatusBarTint(Activity activity) {
        this.activity = activity;
    }

    /** Whether the screen's window draws under a translucent status bar. */
    public boolean isStatusBarAvailable() {
        // Before KitKat the flag cannot apply, so the check is false whatever the window
        // attributes hold.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    /** Whether a tint colour is shown under the status bar. */
    public boolean isStatusBarTintEnabled() {
        return tintEnabled;
    }

    /** Shows the colour (a colour value) under the translucent status bar, if the window has one. */
    public void setStatusBarTintColor(int color) {
        // On a window that is not translucent nothing is added and tintEnabled stays false.
        if (!isStatusBarAvailable()) {
            return;
        }
        // Built only once, so repeated colour changes do not stack extra views on the decor view.
        if (tintView == null) {
            tintView = new View(activity);
            // Full width, status bar height, pinned to the top of the decor view's frame so it
            // sits exactly under the bar.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getConfig().getStatusBarHeight());
            params.gravity = Gravity.TOP;
            tintView.setLayoutParams(params);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(tintView);
        }
        tintView.setBackgroundColor(color);
        tintEnabled = true;
    }

    /** The sizes of the system bars as this screen sees them. */
    public StatusBarUtils.BarConfig getConfig() {
        // A new BarConfig on every call, always with the navigation bar counted as opaque.
        return new StatusBarUtils.BarConfig(activity, isStatusBarAvailable(), false);
    }
}
