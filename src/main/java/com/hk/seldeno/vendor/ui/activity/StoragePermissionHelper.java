/*
 * Puts the setting screen's image picker behind the external-storage write permission.
 * showWithPermissionCheck opens the picker at once when the permission is already held. Otherwise
 * it stores a pending request in a static field and asks the system for the permission. The
 * activity must pass its permission results to onRequestPermissionsResult. That method grants the
 * pending request, or reports a denial or a never-ask-again refusal, and then clears it.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class StoragePermissionHelper {
  private static final String[] PERMISSIONS = {
      "android.permission.WRITE_EXTERNAL_STORAGE"
  };

  /**
   * Identifies this permission result among others the activity receives; results with any other
   * code are ignored.
   */
  private static final int REQUEST_CODE = 47;

  /**
   * Holds one request at a time, so a second call made before the result arrives replaces the
   * first, and only the later request code reaches the picker.
   */
  private static GrantableRequest pendingRequest;

  private StoragePermissionHelper() {
  }

  static void showWithPermissionCheck(VendorSettingActivity target, int requestCode) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
      target.openImagePicker(requestCode);
    } else {
      // Stored before asking because the answer arrives later in a separate callback, which needs
      // the request code to open the picker.
      pendingRequest = new StoragePermissionRequest(target, requestCode);
      ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
    }
  }

  static void onRequestPermissionsResult(VendorSettingActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CODE:
        // When the app targets an SDK below 23, the grant array is not relied on and the held
        // permission is checked directly instead.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSIONS)){
          target.onWriteStorageDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (pendingRequest != null) {
            pendingRequest.grant();
          }
        } else {
          // If no rationale should be shown after a refusal, the user has chosen never to be asked
          // again, which gets its own callback.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
            target.onWriteStorageNeverAskAgain();
          } else {
            target.onWriteStorageDenied();
          }
        }
        // Cleared after every handled result, so a later result cannot grant a request that was
        // already answered.
        pendingRequest = null;
        break;
      default:
        break;
    }
  }

  private static final class StoragePermissionRequest implements GrantableRequest {
    /**
     * Held weakly so a pending request does not keep a destroyed activity alive; each callback
     * does nothing once the activity is gone.
     */
    private final WeakReference<VendorSettingActivity> activityRef;

    private final int requestCode;

    private StoragePermissionRequest(VendorSettingActivity target, int requestCode) {
      this.activityRef = new WeakReference<VendorSettingActivity>(target);
      this.requestCode = requestCode;
    }

    @Override
    public void proceed() {
      VendorSettingActivity target = activityRef.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
    }

    @Override
    public void cancel() {
      VendorSettingActivity target = activityRef.get();
      if (target == null) return;
      target.onWriteStorageDenied();
    }

    @Override
    public void grant() {
      VendorSettingActivity target = activityRef.get();
      if (target == null) return;
      target.openImagePicker(requestCode);
    }
  }
}
