/*
 * Runtime check for the phone-call permission on the payment success screen. requestCallPhone
 * either calls callPhone at once or asks the system, and onRequestPermissionsResult turns the
 * answer into callPhone or onCallPhoneDenied.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class OToOPaySuccessActivityPermissions {
  /**
   * Request code that ties the system's answer back to this request; the result handler ignores
   * other codes.
   */
  private static final int CALL_PHONE_REQUEST_CODE = 21;

  private static final String[] CALL_PHONE_PERMISSIONS = new String[] {"android.permission.CALL_PHONE"};

  private OToOPaySuccessActivityPermissions() {
  }

  static void requestCallPhone(OToOPaySuccessActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, CALL_PHONE_PERMISSIONS)) {
      target.callPhone();
    } else {
      ActivityCompat.requestPermissions(target, CALL_PHONE_PERMISSIONS, CALL_PHONE_REQUEST_CODE);
    }
  }

  static void onRequestPermissionsResult(OToOPaySuccessActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case CALL_PHONE_REQUEST_CODE:
        // When the app targets below API 23, the permission is checked again directly instead of
        // trusting grantResults.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, CALL_PHONE_PERMISSIONS)) {
          target.onCallPhoneDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.callPhone();
        } else {
          target.onCallPhoneDenied();
        }
        break;
      default:
        break;
    }
  }
}
