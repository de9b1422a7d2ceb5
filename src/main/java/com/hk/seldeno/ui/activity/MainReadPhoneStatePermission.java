/*
 * Runtime permission flow for READ_PHONE_STATE on MainActivity. requestReadPhoneState calls
 * handleBackPress at once when the permission is already held, and otherwise asks the system. The
 * activity must forward permission results to onRequestPermissionsResult, which acts only on
 * request code 17.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainReadPhoneStatePermission {
    private static final int REQUEST_CODE = 17;
    private static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE"};

    private MainReadPhoneStatePermission() {
    }

    static void requestReadPhoneState(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS))
            target.handleBackPress();
        else
            ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
    }

    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE:
                // Below target SDK 23 the actual permission state is checked before the grant
                // array is used. After that, a grant calls handleBackPress, a denial with the
                // rationale suppressed shows the never-ask message, and any other denial shows the
                // rationale.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
                    target.showRationaleForReadPhoneState();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.handleBackPress();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                    target.showNeverAskReadPhoneState();
                } else {
                    target.showRationaleForReadPhoneState();
                }
                break;
            default:
                break;
        }
    }
}
