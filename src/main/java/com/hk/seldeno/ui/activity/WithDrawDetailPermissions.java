/*
 * Puts a runtime permission check in front of WithDrawDetailActivity's phone call: callPhone runs
 * at once if CALL_PHONE is held, otherwise the permission is requested. The result, passed in
 * through onRequestPermissionsResult, either places the call or shows the rationale.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Runtime permission handling for the phone call in {@link WithDrawDetailActivity}.
 */
final class WithDrawDetailPermissions {
  private static final int CALL_PHONE_REQUEST_CODE = 34;

  private static final String[] CALL_PHONE_PERMISSIONS = new String[] {"android.permission.CALL_PHONE"};

  private WithDrawDetailPermissions() {
  }

  static void callPhoneWithPermissionCheck(WithDrawDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, CALL_PHONE_PERMISSIONS)) {
      target.callPhone();
    } else {
      ActivityCompat.requestPermissions(target, CALL_PHONE_PERMISSIONS, CALL_PHONE_REQUEST_CODE);
    }
  }

  static void onRequestPermissionsResult(WithDrawDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case CALL_PHONE_REQUEST_CODE: {
        // With a target SDK below 23 the live grant state decides; every denial, on either path,
        // ends in showCallPhoneRationale, with no separate never-ask-again handling.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, CALL_PHONE_PERMISSIONS)) {
          target.showCallPhoneRationale();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.callPhone();
        } else {
          target.showCallPhoneRationale();
        }
        break;
      }
      default:
        break;
    }
  }
}
