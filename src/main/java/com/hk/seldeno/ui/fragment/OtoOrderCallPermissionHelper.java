/*
 * Runs a phone call from the order fragment only once the CALL_PHONE runtime permission is held.
 * callPhoneWithCheck calls at once when the permission is granted; otherwise it stores a pending
 * request and asks the system. The fragment must forward its permission result to
 * onRequestPermissionsResult, which makes the stored call on a full grant and then drops it. The
 * pending request is one static slot, so a newer request replaces an older one.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runtime permission handler for OtoOrderActivityFragment phone call.
 */
final class OtoOrderCallPermissionHelper {

    /**
     * Distinguishes this helper's result from other permission requests routed to the same
     * fragment.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 43;

    private static final String[] CALL_PHONE_PERMISSIONS = new String[] {
        Manifest.permission.CALL_PHONE
    };

    private OtoOrderCallPermissionHelper() {
        // Utility class - no instantiation
    }

    /**
     * Holds at most one deferred call; it is set before the permission prompt and cleared once its
     * result arrives.
     */
    private static GrantableRequest pendingRequest;

    /**
     * With the permission held the call happens now and nothing is stored; otherwise the phone
     * number waits in pendingRequest.
     */
    static void callPhoneWithCheck(OtoOrderActivityFragment fragment, String phone) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), CALL_PHONE_PERMISSIONS)) {
            fragment.callPhone(phone);
        } else {
            pendingRequest = new OtoOrderCallPermissionRequest(fragment, phone);
            fragment.requestPermissions(CALL_PHONE_PERMISSIONS, CALL_PHONE_REQUEST_CODE);
        }
    }

    /**
     * Ignores any request code other than 43, leaving the pending request in place.
     */
    static void onRequestPermissionsResult(OtoOrderActivityFragment fragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case CALL_PHONE_REQUEST_CODE: {
                // Older target SDK without the permission: leave the pending request untouched
                if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(fragment.getActivity(), CALL_PHONE_PERMISSIONS)) {
                    break;
                }
                // True only when every entry in grantResults is granted, so a single denial or an
                // empty array skips the call.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingRequest != null) {
                        pendingRequest.grant();
                    }
                }
                // Cleared on both grant and denial, so a later result cannot replay an old phone
                // number.
                pendingRequest = null;
                break;
            }
        }
    }

    /**
     * Wraps the fragment weakly so a request left in the static slot does not keep a destroyed
     * fragment alive.
     */
    private static final class OtoOrderCallPermissionRequest implements GrantableRequest {
        private final WeakReference<OtoOrderActivityFragment> fragmentRef;
        private final String phoneNumber;

        private OtoOrderCallPermissionRequest(OtoOrderActivityFragment fragment, String phone) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.phoneNumber = phone;
        }

        @Override
        public void proceed() {
            // proceed asks the system for the permission again, using the same request code, if
            // the fragment still exists.
            OtoOrderActivityFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.requestPermissions(CALL_PHONE_PERMISSIONS, CALL_PHONE_REQUEST_CODE);
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            // Makes the call with the number captured when the request was created, or does
            // nothing if the fragment has been collected.
            OtoOrderActivityFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.callPhone(phoneNumber);
            }
        }
    }
}
