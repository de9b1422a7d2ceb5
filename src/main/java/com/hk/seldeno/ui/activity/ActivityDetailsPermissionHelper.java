/*
 * Asks for the CALL_PHONE runtime permission before ActivityDetailsActivity dials a number.
 * requestCallPhone dials at once when the permission is already held; otherwise it stores the
 * number in the static pendingRequest and asks the system. The activity must pass the system's
 * answer to onRequestPermissionsResult, which either lets pendingRequest dial or calls
 * target.onCallPhonePermissionGranted(). pendingRequest is one slot shared by every caller, so a
 * second request made before the answer replaces the first number.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ActivityDetailsPermissionHelper {
    private static final String[] PERMISSIONS_CALL_PHONE = new String[]{"android.permission.CALL_PHONE"};
    private static final int REQUEST_CALL_PHONE = 12;
    /**
     * Carries the phone number across the permission dialog; it is set in requestCallPhone and
     * cleared in the branch of onRequestPermissionsResult that checks grantResults.
     */
    private static GrantableRequest pendingRequest;

    private ActivityDetailsPermissionHelper() {
    }

    static void requestCallPhone(ActivityDetailsActivity target, String phoneNumber) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS_CALL_PHONE)) {
            target.callPhone(phoneNumber);
        } else {
            // Stored before the request is sent, so the number is already there when the result
            // arrives.
            pendingRequest = new ActivityDetailsPermissionHelper.CallPhonePermissionRequest(target, phoneNumber);
            ActivityCompat.requestPermissions(target, PERMISSIONS_CALL_PHONE, REQUEST_CALL_PHONE);
        }

    }

    static void onRequestPermissionsResult(ActivityDetailsActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PHONE:
                // Results are checked when the app targets SDK 23 or later, or when the permission
                // is held anyway; in the other case the target's callback runs and pendingRequest
                // stays set.
                if ((PermissionUtils.getTargetSdkVersion(target) >= 23) || PermissionUtils.hasSelfPermissions(target, PERMISSIONS_CALL_PHONE)) {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        if (pendingRequest != null) {
                            pendingRequest.grant();
                        }
                    } else {
                        target.onCallPhonePermissionGranted();
                    }
                    pendingRequest = null;
                } else {
                    target.onCallPhonePermissionGranted();
                }
            default:
        }
    }

    private static final class CallPhonePermissionRequest implements GrantableRequest {
        /**
         * Weak, so the static pendingRequest does not keep a closed activity alive; each callback
         * below does nothing once the activity has been collected.
         */
        private final WeakReference<ActivityDetailsActivity> activityRef;
        private final String phoneNumber;

        private CallPhonePermissionRequest(ActivityDetailsActivity target, String phoneNumber) {
            this.activityRef = new WeakReference<>(target);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void proceed() {
            ActivityDetailsActivity target = this.activityRef.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, ActivityDetailsPermissionHelper.PERMISSIONS_CALL_PHONE, ActivityDetailsPermissionHelper.REQUEST_CALL_PHONE);
            }

        }

        @Override
        public void cancel() {
            ActivityDetailsActivity target = this.activityRef.get();
            if (target != null) {
                target.onCallPhonePermissionGranted();
            }

        }

        @Override
        public void grant() {
            ActivityDetailsActivity target = this.activityRef.get();
            if (target != null) {
                target.callPhone(this.phoneNumber);
            }

        }
    }
}
