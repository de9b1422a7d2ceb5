/*
 * Runs MoreActivity.clearCache only when both storage permissions are held, and asks the system
 * for them otherwise. clearCacheWithCheck either calls clearCache at once or starts the request
 * under REQUEST_CLEARCACHE. The answer must then be passed to onRequestPermissionsResult with that
 * same code, which picks one of the three activity callbacks.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Checks the storage permissions before MoreActivity clears the cache, and routes the answer to
 * the system prompt to clearCache, onStorageDenied or onStorageNeverAskAgain.
 */
final class MoreActivityPermissionsDispatcher {
    /**
     * Results are matched on this code; other codes are ignored.
     */
    private static final int REQUEST_CLEARCACHE = 0;

    /**
     * Both permissions are asked for and checked together, so holding only one counts as not
     * granted.
     */
    private static final String[] PERMISSION_CLEARCACHE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private MoreActivityPermissionsDispatcher() {
    }

    static void clearCacheWithCheck(MoreActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CLEARCACHE)) {
            target.clearCache();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CLEARCACHE, REQUEST_CLEARCACHE);
        }
    }

    static void onRequestPermissionsResult(MoreActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CLEARCACHE:
                // Below target SDK 23 the grant results are not consulted; only the current
                // permission state counts.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CLEARCACHE)) {
                    target.onStorageDenied();
                    return;
                }
                // The cache is cleared only when every grant result says granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.clearCache();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CLEARCACHE)) {
                    // No rationale after a denial means the user chose not to be asked again, so
                    // the never-ask path is taken; otherwise the denial is treated as a plain one.
                    target.onStorageNeverAskAgain();
                } else {
                    target.onStorageDenied();
                }
                break;
            default:
                break;
        }
    }
}
