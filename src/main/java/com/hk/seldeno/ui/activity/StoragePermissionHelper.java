package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Static helper that gates opening the image picker behind the read-storage permission for the
 * refund screen.
 */
final class StoragePermissionHelper {

  private static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * This request code must match the one checked in onPermissionResult, or results are ignored.
   */
  private static final int REQUEST_STORAGE_PERMISSION = 18;

  private StoragePermissionHelper() {
  }

  static void requestStoragePermission(MallRefundReasonActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
      // we already have the permission
      target.openImagePicker();
    } else {
      // otherwise, ask for it
      ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, REQUEST_STORAGE_PERMISSION);
    }

  }

  /**
   * Handles the result of the storage permission request.
   *
   * @param target activity that requested the permission
   * @param requestCode code of the request
   * @param grantResults grant results for the requested permissions
   */
  static void onPermissionResult(MallRefundReasonActivity target, int requestCode,
      int[] grantResults) {
    // Results for any other request code are ignored.
    switch (requestCode) {
      case REQUEST_STORAGE_PERMISSION:
        // Below target SDK 23 the grant array cannot be relied on, so the actual permission state
        // is rechecked.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils
            .hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
          target.onStoragePermissionDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openImagePicker();
        } else if (!PermissionUtils
            .shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
          target.onStoragePermissionNeverAsk();
        } else {
          target.onStoragePermissionDenied();
        }
        break;
      default:
        break;
    }

  }

}
