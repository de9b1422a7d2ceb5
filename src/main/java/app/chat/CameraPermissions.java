/*
 * Runs the runtime camera permission flow for the add-friend screen. requestCamera either proceeds
 * at once or asks the system, and onCameraPermissionResult routes the system's answer back to the
 * fragment as granted, never-ask-again or rationale. Both methods share one request code, and the
 * result handler acts only on that code.
 */
package app.chat;

import permissions.dispatcher.PermissionUtils;

final class CameraPermissions {
  private static final String[] CAMERA_PERMISSIONS = {
      "android.permission.CAMERA"
  };

  /**
   * Request code matched in onCameraPermissionResult; any other code falls through the switch
   * untouched.
   */
  private static final int REQUEST_CAMERA = 3;

  private CameraPermissions() {
  }

  static void requestCamera(AddFriendFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.getActivity(),
        CAMERA_PERMISSIONS)) {
      fragment.onCameraGranted();
    } else {
      fragment.requestPermissions(
          CAMERA_PERMISSIONS,
          REQUEST_CAMERA
      );
    }
  }

  static void onCameraPermissionResult(AddFriendFragment fragment, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CAMERA:
        // Permission request for camera; below target SDK 23 a missing permission counts as denied
        if (PermissionUtils.getTargetSdkVersion(fragment.getActivity()) >= 23
            || PermissionUtils
            .hasSelfPermissions(fragment.getActivity(),
                CAMERA_PERMISSIONS)
            ) {
          if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.onCameraGranted();
          } else {
            // Denied with no rationale to show is reported as the user choosing not to be asked
            // again.
            if (!PermissionUtils
                .shouldShowRequestPermissionRationale(fragment.getActivity(),
                    CAMERA_PERMISSIONS)
                ) {
              fragment.onCameraNeverAsk();
            } else {
              fragment.showCameraRationale();
            }
          }
        } else {
          fragment.showCameraRationale();
        }
        break;
    }
  }
}
