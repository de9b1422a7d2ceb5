/*
 * Asks for the splash screen's location and storage permissions and reports the outcome to
 * SplashActivity. It calls onPermissionsGranted when all four are held, and onPermissionDenied on
 * a refusal that still allows a rationale or on a pre-23 target that lacks them. It calls
 * onPermissionNeverAsk when the prompt is no longer shown. requestPermissions starts the flow, and
 * the activity must forward its permission result to onPermissionsResult for the answer to arrive.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SplashPermissionHelper {

    private SplashPermissionHelper() {
    }

    static void requestPermissions(SplashActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS))
            activity.onPermissionsGranted();
        else
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }

    static void onPermissionsResult(SplashActivity activity, int requestCode, int grantResults[]) {
        switch (requestCode) {
            case REQUEST_CODE: // '\036'
                // On targets below API 23 the callback's grantResults do not reflect the user's
                // choice, so the actual grant state decides instead.
                if (PermissionUtils.getTargetSdkVersion(activity) < 23 && !PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
                    activity.onPermissionDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults))
                    activity.onPermissionsGranted();
                else
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS))
                    activity.onPermissionDenied();
                else
                    activity.onPermissionNeverAsk();
                break;
            // Results carrying any other request code are ignored here.
            default:
                break;
        }
    }

    private static final String PERMISSIONS[] = {
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"
    };
    private static final int REQUEST_CODE = 30;

}
