/*
 * When a dialog on the splash screen is dismissed, rechecks the coarse and fine location
 * permissions. If both are held it continues through onPermissionsGranted, otherwise it calls
 * jumpAfterDelay(true).
 */
package com.hk.seldeno.ui.activity;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionUtils;

class LocationPermissionDismissListener implements android.content.DialogInterface.OnDismissListener {

    LocationPermissionDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // hasSelfPermissions requires every listed permission, so a single missing one takes the
        // else branch.
        if (PermissionUtils.hasSelfPermissions(activity, new String[]{
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
        }))
            activity.onPermissionsGranted();
        else
            activity.jumpAfterDelay(true);
    }

    final SplashActivity activity;
}
