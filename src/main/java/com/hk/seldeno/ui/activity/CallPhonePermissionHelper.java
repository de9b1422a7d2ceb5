/*
 * Runtime permission gate for the phone call in ApplyVendorActivity. callPhoneWithCheck calls at
 * once when CALL_PHONE is held, and otherwise requests it with request code 13.
 * onRequestPermissionsResult completes the flow, and it only sees the result if the activity
 * forwards its own result here.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CallPhonePermissionHelper {
    private static final int REQUEST_CALL_PHONE = 13;
    private static final String[] CALL_PHONE_PERMISSIONS = new String[] {android.Manifest.permission.CALL_PHONE};

    private CallPhonePermissionHelper() {
    }

    static void callPhoneWithCheck(ApplyVendorActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, CALL_PHONE_PERMISSIONS)) {
            target.callPhoneWithPermission();
        } else {
            ActivityCompat.requestPermissions(target, CALL_PHONE_PERMISSIONS, REQUEST_CALL_PHONE);
        }
    }

    static void onRequestPermissionsResult(ApplyVendorActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
        case REQUEST_CALL_PHONE:
            // For apps that target an API level below 23, the grant array alone is not relied on.
            // A live permission check decides instead, and a missing permission counts as denied.
            if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, CALL_PHONE_PERMISSIONS)){
                target.onCallPhoneDenied();
                return;
            }

            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.callPhoneWithPermission();
            } else {
                target.onCallPhoneDenied();
            }
            break;
        default:
            break;
        }
    }
}
