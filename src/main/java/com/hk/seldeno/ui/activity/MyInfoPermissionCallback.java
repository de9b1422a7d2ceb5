/*
 * Connects the photo-source picker's permission requests to the personal-info activity. A storage
 * request leads to image picking and a camera request leads to the camera. Each goes through
 * MyInfoPermissions, which either acts at once or asks the system first.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.PhotoSourcePicker;

class MyInfoPermissionCallback implements PhotoSourcePicker.PermissionCallback {

    final MyInfoActivity activity;

    MyInfoPermissionCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void requestStorage() {
        MyInfoPermissions.withStoragePermission(activity);
    }

    @Override
    public void requestCamera() {
        MyInfoPermissions.withCameraPermission(activity);
    }
}
