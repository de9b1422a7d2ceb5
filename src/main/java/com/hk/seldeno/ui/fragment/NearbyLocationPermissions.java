/*
 * Gates location lookup for NearbyFragment on the fine-location permission. requestLocation starts
 * locating at once if the permission is granted, and otherwise asks for it under request code 42.
 * The fragment must forward the result to onRequestPermissionsResult, which either starts locating
 * or falls back to refreshAfterLocation.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class NearbyLocationPermissions {

    private static final int REQUEST_CODE_LOCATION = 42;
    private static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    private NearbyLocationPermissions() {
    }


    static void requestLocation(NearbyFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), LOCATION_PERMISSIONS)) {
            fragment.startLocating();
        } else {
            fragment.requestPermissions(LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION);
        }

    }

    static void onRequestPermissionsResult(NearbyFragment fragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_LOCATION:
                // When the app targets an SDK below 23, the grant array is not consulted, and a
                // still-missing permission goes straight to refreshAfterLocation.
                if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(fragment.getActivity(), LOCATION_PERMISSIONS)) {
                    fragment.refreshAfterLocation();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.startLocating();
                } else {
                    fragment.refreshAfterLocation();
                }
                break;
            default:
                break;
        }
    }
}
