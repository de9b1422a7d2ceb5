/*
 * Gates the call-center phone call on the CALL_PHONE runtime permission for a RefundListFragment.
 * If the permission is held it calls at once, otherwise it requests it, and it places the call
 * when a successful result comes back.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class CallPhonePermissionHelper {
    private static final String[] CALL_PHONE_PERMISSIONS = new String[] { Manifest.permission.CALL_PHONE};
    /**
     * onRequestPermissionsResult acts only on this code; any other request code falls through to
     * the default branch and is ignored.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 45;

    private CallPhonePermissionHelper() // This class is not publicly instantiable.
    {
    }

    static void callPhoneWithPermissionCheck(RefundListFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), CALL_PHONE_PERMISSIONS)) {
            target.callCenter();
        } else {
            target.requestPermissions(CALL_PHONE_PERMISSIONS, CALL_PHONE_REQUEST_CODE);
        }
    }

    static void onRequestPermissionsResult(RefundListFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case CALL_PHONE_REQUEST_CODE:
                // Gives up when the app targets an SDK below 23 yet still lacks the permission, or
                // when verifyPermissions rejects the grant results.
                if ((PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), CALL_PHONE_PERMISSIONS)) || !PermissionUtils.verifyPermissions(grantResults)) {
                    break;
                }
                target.callCenter();
                break;
            default:
                break;
        }
    }
}
