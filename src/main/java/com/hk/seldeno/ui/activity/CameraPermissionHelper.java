/*
 * Runs the camera permission flow for PostLocalCommentActivity. requestCamera opens the camera at
 * once when the permission is already held, and otherwise asks for it with request code 24.
 * onCameraPermissionResult then turns the answer for that code into a call to openCamera,
 * onCameraNeverAskAgain or onCameraDenied.
 */
package com.hk.seldeno.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CameraPermissionHelper {
   private static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};
   private static final int CAMERA_REQUEST_CODE = 24;

   private CameraPermissionHelper() {
   }

   static void onCameraPermissionResult(PostLocalCommentActivity postLocalCommentActivity, int requestCode, int[] grantResults) {
      switch(requestCode) {
      case CAMERA_REQUEST_CODE:
         // Apps targeting below API 23 check the permission itself instead of the grant results
         if(PermissionUtils.getTargetSdkVersion(postLocalCommentActivity) < 23
               && !PermissionUtils.hasSelfPermissions(postLocalCommentActivity, CAMERA_PERMISSIONS)) {
            postLocalCommentActivity.onCameraDenied();
            return;
         }

         // Every entry in grantResults must be granted before the camera opens.
         if(PermissionUtils.verifyPermissions(grantResults)) {
            postLocalCommentActivity.openCamera();
            return;
         }

         // After a denial, having no rationale to show means the user chose not to be asked again,
         // so the activity handles that case on its own path.
         if(!PermissionUtils.shouldShowRequestPermissionRationale(postLocalCommentActivity, CAMERA_PERMISSIONS)) {
            postLocalCommentActivity.onCameraNeverAskAgain();
            return;
         }

         postLocalCommentActivity.onCameraDenied();
      default:
      }
   }

   static void requestCamera(PostLocalCommentActivity postLocalCommentActivity) {
      if(PermissionUtils.hasSelfPermissions(postLocalCommentActivity, CAMERA_PERMISSIONS)) {
         postLocalCommentActivity.openCamera();
      } else {
         ActivityCompat.requestPermissions(postLocalCommentActivity, CAMERA_PERMISSIONS, CAMERA_REQUEST_CODE);
      }
   }
}
