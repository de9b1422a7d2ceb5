/*
 * Runs the CALL_PHONE runtime permission flow for AppointmentListFragment. requestCallPhone calls
 * at once when the permission is held and otherwise asks the system. handleCallPhoneResult sends
 * the answer to callPhone or to onCallPhoneDenied.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

/*-package*/ final class CallPhonePermissions {
    private CallPhonePermissions() {}

    /**
     * Marks this request in onRequestPermissionsResult; MyCenterPermissions uses 40 and 41, so the
     * codes do not collide.
     */
    private static final int REQUEST_CALL_PHONE = 39;
    private static final String[] CALL_PHONE_PERMISSIONS = new String[] {
            Manifest.permission.CALL_PHONE};

    static void requestCallPhone(AppointmentListFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), CALL_PHONE_PERMISSIONS)) {
            fragment.callPhone();
        } else {
            fragment.requestPermissions(CALL_PHONE_PERMISSIONS, REQUEST_CALL_PHONE);
        }
    }

    static void handleCallPhoneResult(AppointmentListFragment fragment,
                                      int requestCode,
                                      int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PHONE:
                // For apps targeting below API 23 the code checks the actual permission state
                // instead of relying on grantResults, and a missing permission counts as denied.
                if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) < 23
                        && !PermissionUtils.hasSelfPermissions(fragment.getActivity(), CALL_PHONE_PERMISSIONS)) {
                    fragment.onCallPhoneDenied();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.callPhone();
                } else {
                    fragment.onCallPhoneDenied();
                }
                break;
            default:
                break;
        }
    }
}
