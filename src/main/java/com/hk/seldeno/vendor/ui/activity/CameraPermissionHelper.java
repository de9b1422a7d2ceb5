/*
 * Gates the capture screen behind the camera permission. requestCamera starts capture at once when
 * the permission is granted and otherwise asks the system. The activity must pass its permission
 * result to handleCameraPermissionResult, which then starts capture, shows a rationale or shows a
 * denial.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * VendorVerificationActivity 相机权限的帮助类
 */
final class CameraPermissionHelper {
	
	/**
	 * Results carrying any other request code fall to the empty default branch.
	 */
	private static final int REQUEST_CAMERA = 48;
	
	private static final String[] CAMERA_PERMISSIONS = {
			Manifest.permission.CAMERA
	};
	
	private CameraPermissionHelper() {
	}
	
	static void requestCamera(VendorVerificationActivity target) {
		
		if (PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS)) {
			target.startCaptureActivity();
		} else {
			
			ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, REQUEST_CAMERA);
			
		}
		
	}
	
	static void handleCameraPermissionResult(VendorVerificationActivity target, int requestCode,
	                                         int[] grantResults) {
		switch (requestCode) {
		case REQUEST_CAMERA:
			
			if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M
					&& !PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS)) {
				
				target.showCameraRationale();
				
			} else if (PermissionUtils.verifyPermissions(grantResults)) {
				
				target.startCaptureActivity();
				
			} else {
				
				// Being false right after a denial usually means the user chose not to be asked
				// again, so the denial is shown instead of the rationale.
				if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
					
					target.showCameraDenied();
					
				} else {
					
					target.showCameraRationale();
					
				}
			}
			break;
		default:
			break;
		}
	}
}
