/*
 * Runs a phone call from the order detail fragment only once the CALL_PHONE runtime permission is
 * held. callPhoneWithCheck calls at once when the permission is granted; otherwise it stores a
 * pending request and prompts. The fragment must forward its permission result to
 * onRequestPermissionsResult, which makes the stored call on a full grant and clears the slot. The
 * slot is static and holds one request, so a newer request replaces an older one.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runtime permission handler for OtoOrderDetailCodeFragment phone call.
 */
final class OtoOrderDetailCallPermissionHelper {

    /**
     * Separates this helper's permission result from other requests the detail fragment may make.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 44;

    private static final String[] CALL_PHONE_PERMISSIONS = new String[] {
        Manifest.permission.CALL_PHONE
    };

    private OtoOrderDetailCallPermissionHelper() {
        // Utility class - no instantiation
    }

    /**
     * At most one deferred call at a time; it is written before the prompt and cleared after any
     * result for code 44.
     */
    private static GrantableRequest pendingRequest;

    /**
     * A granted permission calls immediately and stores nothing; otherwise the number is kept
     * until the result callback.
     */
    static void callPhoneWithCheck(OtoOrderDetailCodeFragment fragment, String phone) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), CALL_PHONE_PERMISSIONS)) {
            fragment.callPhone(phone);
        } else {
            pendingRequest = new OtoOrderDetailCallPermissionRequest(fragment, phone);
            fragment.requestPermissions(CALL_PHONE_PERMISSIONS, CALL_PHONE_REQUEST_CODE);
        }
    }

    /**
     * Results with other request codes pass through untouched, and the pending request stays.
     */
    static void onRequestPermissionsResult(OtoOrderDetailCodeFragment fragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case CALL_PHONE_REQUEST_CODE: {
                // Older target SDK without the permission: leave the pending request untouched
                if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(fragment.getActivity(), CALL_PHONE_PERMISSIONS)) {
                    break;
                }
                // Requires every result to be granted; an empty or partly denied array leaves the
                // call unmade.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingRequest != null) {
                        pendingRequest.grant();
                    }
                }
                // Reset after both grant and denial so a stale number is never dialled by a later
                // result.
                pendingRequest = null;
                break;
            }
        }
    }

    /**
     * Holds the fragment weakly so the static slot cannot keep a destroyed fragment in memory.
     */
    private static final class OtoOrderDetailCallPermissionRequest implements GrantableRequest {
        private final WeakReference<OtoOrderDetailCodeFragment> fragmentRef;
        private final String phoneNumber;

        private OtoOrderDetailCallPermissionRequest(OtoOrderDetailCodeFragment fragment, String phone) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.phoneNumber = phone;
        }

        @Override
        public void proceed() {
            // proceed asks for the permission again if the fragment is still reachable.
            OtoOrderDetailCodeFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.requestPermissions(CALL_PHONE_PERMISSIONS, CALL_PHONE_REQUEST_CODE);
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            // Dials the number captured at creation; if the fragment has been collected the grant
            // is dropped.
            OtoOrderDetailCodeFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.callPhone(phoneNumber);
            }
        }
    }
}
