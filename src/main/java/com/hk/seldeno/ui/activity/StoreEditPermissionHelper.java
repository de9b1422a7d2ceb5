/*
 * Guards image picking in the store editor behind read-storage permission. requestPermissions
 * calls pickImage at once if the permission is held, otherwise it asks the system.
 * onPermissionsResult later turns the answer into pickImage, onStoragePermissionDenied or
 * onStoragePermissionNeverAskAgain, and the activity must forward its result here for that second
 * half to run.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StoreEditPermissionHelper {

    private StoreEditPermissionHelper() {
    }

    static void requestPermissions(StoreEditActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS))
            activity.pickImage();
        else
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }

    static void onPermissionsResult(StoreEditActivity activity, int requestCode, int grantResults[]) {
        switch (requestCode) {
            case REQUEST_CODE: // '\037'
                // On targets below 23 the callback does not reflect the user's choice, so only the
                // current grant state decides.
                if (PermissionUtils.getTargetSdkVersion(activity) < 23 && !PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
                    activity.onStoragePermissionDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults))
                    activity.pickImage();
                else
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS))
                    activity.onStoragePermissionDenied();
                else
                    activity.onStoragePermissionNeverAskAgain();
                break;
            default:
                break;
        }
    }

    private static final String PERMISSIONS[] = {
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    /**
     * Only results carrying this code are handled by onPermissionsResult.
     */
    private static final int REQUEST_CODE = 31;

}
