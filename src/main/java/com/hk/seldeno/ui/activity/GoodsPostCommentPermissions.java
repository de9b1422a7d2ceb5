/*
 * A runtime-permission helper for picking comment images. It calls pickImages straight away when
 * storage reading is already granted; otherwise it requests that permission with code 15. The
 * activity must pass its permission result to onStoragePermissionResult with the same code.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class GoodsPostCommentPermissions {
    private static final int REQUEST_STORAGE = 15;
    private static final String[] PERMISSION_STORAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    private GoodsPostCommentPermissions() {
    }

    static void requestStoragePermission(GoodsPostCommentActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STORAGE)) {
            target.pickImages();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STORAGE, 15);
        }
    }

    /**
     * Codes other than 15 are ignored. When the grant results verify, pickImages runs. When they
     * don't and no rationale should be shown, onStorageNeverAskAgain runs; other denials show the
     * rationale.
     */
    static void onStoragePermissionResult(GoodsPostCommentActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 15:
                if (!(PermissionUtils.getTargetSdkVersion(target) >= 23 || PermissionUtils.hasSelfPermissions(target, PERMISSION_STORAGE))) {
                    target.showStorageRationale();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickImages();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STORAGE)) {
                    target.onStorageNeverAskAgain();
                } else {
                    target.showStorageRationale();
                }
            default:
        }
    }
}
