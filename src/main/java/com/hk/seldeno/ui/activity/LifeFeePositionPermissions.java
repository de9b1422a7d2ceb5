/*
 * A location permission helper for the position screen. requestLocationPermission calls
 * onLocationGranted at once when both coarse and fine location are held; otherwise it asks for
 * both with request code 16. The activity must forward its permission result here with the same
 * code.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LifeFeePositionPermissions {
    private static final int REQUEST_CODE = 16;
    private static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private LifeFeePositionPermissions() {
    }

    static void requestLocationPermission(LifeFeePositionActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
            target.onLocationGranted();
        } else {
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, 16);
        }
    }

    /**
     * Codes other than 16 are ignored. When the grants verify, onLocationGranted runs. A denial
     * where no rationale should be shown calls showLocationRationale; any other denial calls
     * onLocationDenied.
     */
    static void onLocationPermissionResult(LifeFeePositionActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 16:
                if (!(PermissionUtils.getTargetSdkVersion(target) >= 23 || PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS))) {
                    target.onLocationDenied();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onLocationGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
                    target.showLocationRationale();
                } else {
                    target.onLocationDenied();
                }
            default:
        }
    }
}
