/*
 * Runs the runtime camera-permission flow for the image grid fragment. requestCameraPermission
 * either reports an existing grant at once or asks the system. handlePermissionResult later turns
 * the system's answer into one of three fragment callbacks: granted, denied or never-ask-again.
 * The two methods share only the request code, so the fragment must route its permission results
 * here with that same code.
 */
package com.hk.seldeno.ui.fragment;

import android.Manifest;
import android.os.Build;

import permissions.dispatcher.PermissionUtils;

final class CameraPermissionHelper {

    private CameraPermissionHelper() {
    }

    /**
     * Links requestPermissions to its matching result; any other code is ignored in
     * handlePermissionResult.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 38;
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};


    static void requestCameraPermission(ImageGridFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), CAMERA_PERMISSIONS)) {
            fragment.onCameraPermissionGranted();
        } else {
            // permission has not been granted yet. Request it directly.
            fragment.requestPermissions(CAMERA_PERMISSIONS, CAMERA_PERMISSION_REQUEST);
        }
    }

    static void handlePermissionResult(ImageGridFragment fragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_PERMISSION_REQUEST:
                // Apps targeting an SDK below M get permissions at install time, so the live
                // permission check decides here and the result array is not consulted.
                if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) < Build.VERSION_CODES.M
                        && !PermissionUtils.hasSelfPermissions(fragment.getActivity(), CAMERA_PERMISSIONS)) {
                    fragment.onCameraPermissionDenied();
                    return;
                }

                // Check if the only required permission has been granted
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    fragment.onCameraPermissionGranted();
                } else {
                    // A refusal with no rationale to show means the user chose not to be asked
                    // again, so the fragment gets that callback instead of a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment.getActivity(), CAMERA_PERMISSIONS)) {
                        fragment.onCameraPermissionNeverAskAgain();
                    } else {
                        fragment.onCameraPermissionDenied();
                    }

                }
                break;

            default:
                // do nothing
        }
    }
}
