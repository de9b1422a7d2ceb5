/*
 * The height is worked out once in BarConfig's constructor and then only read.
 */
package com.hk.seldeno.utils;

import android.app.Activity;
import android.os.Build;

/**
 * Facts about the status bar for screens drawn under it.
 */
public class StatusBarUtils {

    public static class BarConfig {
        private final int statusBarHeight;

        /**
         * @param translucentStatus whether the screen draws under the status bar
         * @param translucentNavigation whether it draws under the navigation bar
         */
        public BarConfig(Activity activity, boolean translucentStatus, boolean translucentNavigation) {
            // Stays 0 unless the screen is translucent, the device is KitKat or later, and the
            // platform defines the dimen.
            int height = 0;
            if (translucentStatus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Looks up the platform's own status_bar_height dimen by name; 0 means it is not
                // defined on this device.
                int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (id > 0) {
                    height = activity.getResources().getDimensionPixelSize(id);
                }
            }
            statusBarHeight = height;
        }

        /** The height of the status bar in pixels, 0 when the screen does not draw under it. */
        public int getStatusBarHeight() {
            return statusBarHeight;
        }
    }
}
