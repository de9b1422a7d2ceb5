/*
 * Checks permissions before the personal-info activity picks an image or opens the camera, and
 * routes the system's answer back to it. withStoragePermission and withCameraPermission act at
 * once when the permission is already held; otherwise they request it with their own request code.
 * The activity must pass its permission results to onRequestPermissionsResult, where that code
 * chooses the matching branch. Each answer ends in one of three outcomes: the action itself, a
 * rationale callback, or a never-ask-again callback.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MyInfoPermissions {

    private MyInfoPermissions() {
    }

    /**
     * The two request codes must stay distinct and must match between the request and the result.
     * Any other code falls to default and is ignored.
     */
    private static final int REQUEST_STORAGE = 19;

    private static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * If access is already granted, no dialog is shown and pickImage runs at once. Otherwise the
     * answer arrives later through onRequestPermissionsResult with REQUEST_STORAGE.
     */
    static void withStoragePermission(MyInfoActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.pickImage();
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }
    }

    private static final int REQUEST_CAMERA = 20;

    private static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};

    static void withCameraPermission(MyInfoActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            activity.openCamera();
        } else {
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CAMERA);
        }
    }

    /**
     * grantResults decides the outcome for current targets, while the permission names come from
     * the constants, not from the result arrays.
     */
    static void onRequestPermissionsResult(MyInfoActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE:
                // For apps targeting below SDK 23, the current permission state is checked
                // directly instead of reading grantResults, and if the permission is still missing
                // the rationale callback runs.
                if (PermissionUtils.getTargetSdkVersion(activity) < 23
                        && !PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
                    activity.onShowRationaleStorage();
                } else {
                    // Example: a single granted entry calls pickImage, while any denied entry
                    // drops to the rationale check below.
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        activity.pickImage();
                    } else {
                        // After a denial, a false answer from shouldShowRequestPermissionRationale
                        // means the system will not show the dialog again, so the never-ask-again
                        // handler runs. A true answer shows the rationale instead.
                        if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                            activity.onStorageNeverAskAgain();
                        } else {
                            activity.onShowRationaleStorage();
                        }
                    }
                }
                break;
            // Follows the same decision sequence as the storage case, but with the camera
            // permission and the camera callbacks.
            case REQUEST_CAMERA:
                if (PermissionUtils.getTargetSdkVersion(activity) < 23
                        && !PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
                    activity.onShowRationaleCamera();
                } else {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        activity.openCamera();
                    } else {
                        if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
                            activity.onCameraNeverAskAgain();
                        } else {
                            activity.onShowRationaleCamera();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
