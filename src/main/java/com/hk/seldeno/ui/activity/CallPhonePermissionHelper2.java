/*
 * Runtime-permission flow for dialling the shop. requestCallPhone dials at once if CALL_PHONE is
 * already held, otherwise it asks the system. The activity must forward its permission result to
 * onRequestPermissionsResult, which matches the request code and then calls either callStorePhone
 * or onCallPhoneDenied.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CallPhonePermissionHelper2 {
  /**
   * Request code sent with the permission request and checked again when the result arrives; both
   * sides must use this same constant.
   */
  private static final int REQUEST_CALL_PHONE = 29;

  private static final String[] PERMISSIONS_CALL_PHONE = {"android.permission.CALL_PHONE"};

  private CallPhonePermissionHelper2() {
  }

  static void requestCallPhone(ShopDetailsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS_CALL_PHONE)) {
      target.callStorePhone();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSIONS_CALL_PHONE, REQUEST_CALL_PHONE);
    }
  }

  /**
   * Any request code other than REQUEST_CALL_PHONE is ignored, so other permission results sent
   * here have no effect.
   */
  static void onRequestPermissionsResult(ShopDetailsActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL_PHONE:
      // For apps that target an SDK below 23, the current permission state is checked instead of
      // the result array, and a missing permission is reported as denied.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !(PermissionUtils.hasSelfPermissions(target, PERMISSIONS_CALL_PHONE))) {
        target.onCallPhoneDenied();
        break;
      }
      // Dials only when verifyPermissions accepts the grant results; otherwise denial is reported.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.callStorePhone();
      } else {
        target.onCallPhoneDenied();
      }
      break;
      default:
      break;
    }
  }
}
