/*
 * Gates the fans list's phone call behind the CALL_PHONE runtime permission.
 * callPhoneWithPermissionCheck calls at once when the permission is held, and otherwise asks the
 * fragment to request it. The fragment's onRequestPermissionsResult then passes the outcome to
 * handlePermissionResult, which matches the shared request code and either calls or takes the
 * denied path.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.os.Build;

import permissions.dispatcher.PermissionUtils;

final class CallPhonePermissionHelper {
    private static final String[] PERMISSIONS=
            new String[] {"android.permission.CALL_PHONE"};
    /**
     * Links the request made in callPhoneWithPermissionCheck to the result matched in
     * handlePermissionResult, so both places must use this same value.
     */
    private static final int REQUEST_CALL_PHONE = 46;

    private CallPhonePermissionHelper() {
    }

    /**
     * fragment.phoneNumber must already be set, as FansCallClickListener does before calling this.
     */
    static void callPhoneWithPermissionCheck(VendorFansFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(
                fragment.getActivity(),
                PERMISSIONS)) {
            fragment.callPhone();
        } else {
            fragment.requestPermissions(
                    PERMISSIONS,
                    REQUEST_CALL_PHONE);
        }
    }

    static void handlePermissionResult(
            VendorFansFragment fragment,
            int requestCode,
            int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PHONE:
                // The grant array decides only when the target SDK is M or higher or the
                // permission is already held; in every other case the flow goes to
                // onCallPhoneDenied. Results with any other request code are ignored.
                if (PermissionUtils.getTargetSdkVersion(fragment.getActivity())
                        >= Build.VERSION_CODES.M || PermissionUtils.hasSelfPermissions(
                        fragment.getActivity(),
                        PERMISSIONS)) {
                    if (PermissionUtils
                            .verifyPermissions(grantResults)) {
                        fragment.callPhone();
                    } else {
                        fragment.onCallPhoneDenied();
                    }
                } else {
                    fragment.onCallPhoneDenied();
                }
                break;
        }
    }
}
