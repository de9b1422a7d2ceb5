/*
 * Guards the service-phone call behind the CALL_PHONE runtime permission.
 * callPhoneWithPermissionCheck calls at once when the permission is held and otherwise requests
 * it. The activity must forward its permission result to onRequestPermissionsResult, which then
 * either calls or reports the denial.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CallPhonePermissionHelper3 {
  /**
   * Matched in onRequestPermissionsResult to recognise this request; results with any other code
   * are ignored.
   */
  private static final int CALL_PHONE_REQUEST_CODE = 35;

  private static final String[] CALL_PHONE_PERMISSIONS = new String[] {"android.permission.CALL_PHONE"};

  private CallPhonePermissionHelper3() {
  }

  static void callPhoneWithPermissionCheck(YCWithDrawDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, CALL_PHONE_PERMISSIONS)) {
      target.callServicePhone();
    } else {
      ActivityCompat.requestPermissions(target, CALL_PHONE_PERMISSIONS, CALL_PHONE_REQUEST_CODE);
    }
  }

  static void onRequestPermissionsResult(YCWithDrawDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case CALL_PHONE_REQUEST_CODE:
      // For target SDKs below 23, the grant results are not relied on; the current permission
      // state decides instead.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, CALL_PHONE_PERMISSIONS)) {
        target.onCallPhoneDenied();
        return;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.callServicePhone();
      } else {
        target.onCallPhoneDenied();
      }
      break;
      default:
      break;
    }
  }
}
