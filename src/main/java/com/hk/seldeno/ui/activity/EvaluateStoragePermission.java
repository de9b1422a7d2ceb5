/*
 * Gates the image selector of EvaluateGoodActivity behind read access to external storage.
 * askStoragePermission opens the selector at once if access is already held; otherwise it requests
 * access with STORAGE_REQUEST_CODE. The activity must route its permission result to
 * onStoragePermissionResult, which then picks one of three activity callbacks.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class EvaluateStoragePermission {

    private EvaluateStoragePermission() {
    }

    private static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Both methods use this code; a result with any other code is ignored.
     */
    private static final int STORAGE_REQUEST_CODE = 14;

    static void askStoragePermission(EvaluateGoodActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.openImageSelector();
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }

    static void onStoragePermissionResult(EvaluateGoodActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
        case STORAGE_REQUEST_CODE:
            // Below target SDK 23, the grant array is not used: only the current permission state
            // decides, and a missing permission counts as a denial.
            if (PermissionUtils.getTargetSdkVersion(activity) < 23&& !PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
                // targetSdk低于23时，以当前是否已有权限为准
                activity.onStoragePermissionDenied();
                return;
            }
            // Any grant or denial outcome ends the case at the return below.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.openImageSelector();
            } else {
                // A denial with no rationale to show is treated as "never ask again"; a denial
                // with a rationale is an ordinary denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity,
                        STORAGE_PERMISSIONS)) {
                    // 用户已选择不再询问
                    activity.onStoragePermissionNeverAsk();
                } else {
                    activity.onStoragePermissionDenied();
                }
            }
            return;
        default:
            return;
        }
    }

}
