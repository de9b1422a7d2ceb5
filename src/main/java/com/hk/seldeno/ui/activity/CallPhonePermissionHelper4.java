/*
 * Gates PaySuccessActivity's store-phone dialing behind the CALL_PHONE runtime permission.
 * requestCallPhone dials at once when the permission is held and otherwise asks the system. The
 * activity must forward its permission result to onRequestPermissionsResult, which then either
 * dials or calls onCallPhoneDenied.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CallPhonePermissionHelper4 {
  /**
   * Request code sent with the permission request and matched in onRequestPermissionsResult;
   * results under any other code are ignored.
   */
  private static final int REQUEST_CALL_PHONE = 22;

  private static final String[] CALL_PHONE_PERMISSIONS = new String[]{"android.permission.CALL_PHONE"};

  private CallPhonePermissionHelper4() {
  }

  static void requestCallPhone(PaySuccessActivity target) {
    boolean granted = PermissionUtils.hasSelfPermissions(target, CALL_PHONE_PERMISSIONS);
    if (granted) {
      target.dialStorePhone();
    } else {
      ActivityCompat.requestPermissions(target, CALL_PHONE_PERMISSIONS, REQUEST_CALL_PHONE);
    }
  }

  static void onRequestPermissionsResult(PaySuccessActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CALL_PHONE:
        // Below target SDK 23 the grant results are not reliable, so the permission is checked directly
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, CALL_PHONE_PERMISSIONS)) {
          target.onCallPhoneDenied();
          break;
        }
        // Otherwise the answer comes from grantResults, and every entry must be granted for the
        // call to go ahead.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.dialStorePhone();
        } else {
          target.onCallPhoneDenied();
        }
        break;
      default:
        break;
    }
  }
}
