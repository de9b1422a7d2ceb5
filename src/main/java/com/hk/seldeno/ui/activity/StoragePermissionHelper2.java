/*
 * Checks READ_EXTERNAL_STORAGE before the image selector opens. requestStoragePermission opens the
 * selector directly, or asks the system using request code 23. The activity must pass its
 * permission result to onPermissionResult, which then opens the selector or reports the denial.
 */
package com.hk.seldeno.ui.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StoragePermissionHelper2 {
    /**
     * onPermissionResult acts only on results carrying this code; any other code falls to default
     * and is ignored.
     */
    private static final int REQUEST_CODE_STORAGE = 23;

    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private StoragePermissionHelper2() {

    }

    static void requestStoragePermission(PostCommentActivity context) {
        if (PermissionUtils.hasSelfPermissions(context, STORAGE_PERMISSIONS)) {
            context.openImageSelector();
        } else {
            ActivityCompat.requestPermissions(context, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    // Routes the permission result to granted, denied or never-ask-again handling
    static void onPermissionResult(PostCommentActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                // Apps targeting below API 23 get no runtime prompt, so grantResults is not relied
                // on and the permission is checked directly instead.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
                    target.onStorageDenied();
                    break;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openImageSelector();
                } else {
                    // After a denial, a false rationale result is taken to mean the user chose
                    // never to be asked again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStorageDenied();
                    }
                }
                break;
            default:
                break;
        }
    }
}
