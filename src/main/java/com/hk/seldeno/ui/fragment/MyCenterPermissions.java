/*
 * Runs runtime permission requests for MyCenterFragment for two groups: CALL_PHONE, and external
 * storage read plus write. Each request method calls the fragment's granted callback at once when
 * every permission in its group is held, and otherwise asks the system with the group's own code.
 * handlePermissionResult maps the code back to its group and calls the granted or denied callback.
 * For storage only, it can call the never-ask-again callback instead.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

/*-package*/ final class MyCenterPermissions {
    private MyCenterPermissions() {}

    /**
     * These codes differ from the 39 used by CallPhonePermissions, so results from the two helpers
     * cannot be mixed up.
     */
    private static final int REQUEST_CALL_PHONE = 40;
    private static final int REQUEST_STORAGE = 41;

    private static final String[] CALL_PHONE_PERMISSIONS = new String[] {
            Manifest.permission.CALL_PHONE};
    /**
     * Both storage permissions are requested together, and the group counts as granted only when
     * both are held.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static void requestCallPhone(MyCenterFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), CALL_PHONE_PERMISSIONS)) {
            fragment.onCallPhoneGranted();
        } else {
            fragment.requestPermissions(CALL_PHONE_PERMISSIONS, REQUEST_CALL_PHONE);
        }
    }

    static void requestStorage(MyCenterFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), STORAGE_PERMISSIONS)) {
            fragment.onStorageGranted();
        } else {
            fragment.requestPermissions(STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }
    }

    static void handlePermissionResult(MyCenterFragment fragment,
                                       int requestCode,
                                       int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PHONE:
                // For apps targeting below API 23 the code checks the real permission state
                // instead of relying on grantResults.
                if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) < 23
                        && !PermissionUtils.hasSelfPermissions(fragment.getActivity(), CALL_PHONE_PERMISSIONS)) {
                    fragment.onCallPhoneDenied();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.onCallPhoneGranted();
                } else {
                    fragment.onCallPhoneDenied();
                }
                break;

            case REQUEST_STORAGE:
                if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) < 23
                        && !PermissionUtils.hasSelfPermissions(fragment.getActivity(), STORAGE_PERMISSIONS)) {
                    fragment.onStorageDenied();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.onStorageGranted();
                } else {
                    // After a refusal, a false rationale flag means the system will no longer show
                    // the prompt, so onStorageNeverAskAgain runs. A true flag is a plain denial.
                    // The phone branch makes no such distinction.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment.getActivity(), STORAGE_PERMISSIONS)) {
                        fragment.onStorageNeverAskAgain();
                    } else {
                        fragment.onStorageDenied();
                    }
                }
                break;
            // Other request codes are ignored, so the fragment can forward every result here.
            default:
                break;
        }
    }
}
