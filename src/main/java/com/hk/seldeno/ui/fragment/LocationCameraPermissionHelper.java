/*
 * Runs HomeFragment's location and camera actions behind a runtime permission check. The action
 * runs at once when the permission is held; otherwise the fragment requests it with a dedicated
 * request code. The fragment must hand its permission result to onRequestPermissionsResult here,
 * which uses that code to call the granted, denied or never-ask method on the fragment.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class LocationCameraPermissionHelper {

    /**
     * These request codes tell the two results apart, so they must stay distinct.
     */
    private static final int REQUEST_LOCATION = 0x24;
    private static final int REQUEST_CAMERA = 0x25;


    private static final String[] PERMISSIONS_LOCATION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    private static final String[] PERMISSIONS_CAMERA = new String[]{Manifest.permission.CAMERA};


    private LocationCameraPermissionHelper() {
    }

    static void locateWithPermissionCheck(HomeFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSIONS_LOCATION)) {
            target.getLocationWithPermission();
        } else {
            target.requestPermissions(PERMISSIONS_LOCATION, REQUEST_LOCATION);
        }
    }

    static void openCameraWithPermissionCheck(HomeFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSIONS_CAMERA)) {
            target.getCameraWithPermission();
        } else {
            target.requestPermissions(PERMISSIONS_CAMERA, REQUEST_CAMERA);
        }
    }


    static void onRequestPermissionsResult(HomeFragment target, int requestCode, int[] grantResults) {
        // Codes other than these two are ignored.
        switch (requestCode) {
            case REQUEST_LOCATION:
                //targetSdkVersion < 23且未持有该权限时按拒绝处理
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSIONS_LOCATION)) {
                    target.onLocationDenied();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getLocationWithPermission();
                } else {
                    target.onLocationDenied();
                }
                break;
            case REQUEST_CAMERA:
                //targetSdkVersion < 23且未持有该权限时按拒绝处理
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSIONS_CAMERA)) {
                    target.onCameraDenied();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getCameraWithPermission();
                } else {
                    // After a denial, a false rationale flag is taken to mean the user chose not
                    // to be asked again. Location has no such branch and treats this as a plain
                    // denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSIONS_CAMERA)) {
                        target.onCameraNeverAsk();
                    } else {
                        target.onCameraDenied();
                    }
                }
                break;
        }
    }

}
