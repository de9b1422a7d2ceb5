/*
 * Starts video recording for the choose-video activity once its permissions are held, and asks for
 * them otherwise. It then turns the permission result into one of the activity's three outcomes:
 * record, denied, or never ask again. requestVideoPermissions issues the request under
 * REQUEST_CODE, and handlePermissionResult acts only on that code.
 */
package com.hk.seldeno.im.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ChooseVideoPermissions {

    private static final String[] PERMISSIONS = {"", ""};

    private static final int REQUEST_CODE = 1;


    private ChooseVideoPermissions() {
    }

    static void requestVideoPermissions(IMChooseVideoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
            target.recordVideo();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
        }
    }

    static void handlePermissionResult(IMChooseVideoActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE:
                // Below target SDK 23 no runtime dialog applies, so the grant array is not
                // trusted; a fresh check of the held permissions decides denial.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
                    target.onCameraPermissionDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.recordVideo();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                    target.onCameraPermissionNeverAskAgain();
                } else {
                    target.onCameraPermissionDenied();
                }
                break;
        }
    }
}
