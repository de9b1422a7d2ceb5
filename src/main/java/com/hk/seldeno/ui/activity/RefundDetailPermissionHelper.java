/*
 * Gate on the CALL_PHONE permission before RefundDetailActivity.callPhone runs. requestCallPhone
 * calls it at once when the permission is held, and otherwise asks the system using
 * REQUEST_CALL_PHONE. onRequestPermissionsResult calls it only when that answer grants the
 * permission. Nothing is stored between the two calls, because callPhone takes no argument.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class RefundDetailPermissionHelper {
    private static final String[] PERMISSIONS_CALL_PHONE = new String[]{"android.permission.CALL_PHONE"};
    private static final int REQUEST_CALL_PHONE = 25;

    private RefundDetailPermissionHelper() {
    }

    static void requestCallPhone(RefundDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS_CALL_PHONE)) {
            target.callPhone();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSIONS_CALL_PHONE, REQUEST_CALL_PHONE);
        }
    }

    static void onRequestPermissionsResult(RefundDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PHONE:
                // A denial, or a target SDK below 23 without the permission, returns without any
                // callback.
                if (((PermissionUtils.getTargetSdkVersion(target) >= 23) || PermissionUtils.hasSelfPermissions(target, PERMISSIONS_CALL_PHONE)) && PermissionUtils.verifyPermissions(grantResults)) {
                    target.callPhone();
                    return;
                }
            default:
                return;
        }
    }
}
