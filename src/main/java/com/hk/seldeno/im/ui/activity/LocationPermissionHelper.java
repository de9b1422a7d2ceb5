/*
 * Runs the fine-location runtime permission flow for IMChooseLocationOnMapActivity.
 * requestLocationWithCheck reports an existing grant right away or asks the system. The activity
 * must pass the resulting callback data to handlePermissionResult, which routes it to the granted,
 * denied or never-ask-again method.
 */
package com.hk.seldeno.im.ui.activity;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LocationPermissionHelper {
    private LocationPermissionHelper() {
    }

    /**
     * Request code 0 ties the system result back to this request; handlePermissionResult ignores
     * results with any other code.
     */
    private static final int REQUEST_CODE = 0;

    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    static void requestLocationWithCheck(IMChooseLocationOnMapActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            activity.onLocationPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_CODE);
        }
    }

    static void handlePermissionResult(IMChooseLocationOnMapActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE:
                // When the app targets below Android M and the permission is still not held, the
                // result is reported as denied without looking at grantResults.
                if (PermissionUtils.getTargetSdkVersion(activity) < Build.VERSION_CODES.M &&
                        !PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
                    activity.onLocationPermissionDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onLocationPermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                    activity.onLocationPermissionNeverAskAgain();
                } else {
                    activity.onLocationPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
