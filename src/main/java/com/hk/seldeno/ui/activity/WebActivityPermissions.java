/*
 * Puts runtime permission checks in front of WebActivity's phone call and image picking: each
 * entry method runs the action at once if the permission is held, otherwise it requests the
 * permission under its own code. The activity has to pass its results to
 * onRequestPermissionsResult, which matches the code and either runs the action or calls a denial
 * handler.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Runtime permission handling for {@link WebActivity}: phone calls and reading external storage.
 */
final class WebActivityPermissions {
  /**
   * Codes 32 and 33 are how results are routed back, so they must differ from each other and from
   * other codes this activity requests with.
   */
  private static final int CALL_PHONE_REQUEST_CODE = 32;

  private static final String[] CALL_PHONE_PERMISSIONS = new String[] {"android.permission.CALL_PHONE"};

  private static final int STORAGE_REQUEST_CODE = 33;

  private static final String[] STORAGE_PERMISSIONS = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  private WebActivityPermissions() {
  }

  static void callPhoneWithPermissionCheck(WebActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, CALL_PHONE_PERMISSIONS)) {
      target.dialPhone();
    } else {
      ActivityCompat.requestPermissions(target, CALL_PHONE_PERMISSIONS, CALL_PHONE_REQUEST_CODE);
    }
  }

  static void readStorageWithPermissionCheck(WebActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
      target.pickImages();
    } else {
      ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
    }
  }

  static void onRequestPermissionsResult(WebActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case CALL_PHONE_REQUEST_CODE: {
        // With a target SDK below 23 the live grant state decides and grantResults is not
        // consulted.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, CALL_PHONE_PERMISSIONS)) {
          target.onCallPhoneDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.dialPhone();
        } else {
          target.onCallPhoneDenied();
        }
        break;
      }
      case STORAGE_REQUEST_CODE: {
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
          target.onStorageDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.pickImages();
        } else {
          // No rationale to show after a denial means the user chose never to be asked again,
          // which gets its own handler; the phone case has no such branch.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
            target.onStorageNeverAskAgain();
          } else {
            target.onStorageDenied();
          }
        }
        break;
      }
      default:
        break;
    }
  }
}
