/*
 * Has no state or logic of its own, only the nested callback with one request method per
 * permission.
 */
package com.hk.seldeno.ui.views;

/**
 * Choosing where a photo comes from: the camera or the album. Each choice first needs its
 * permission, which the screen asks for through this callback.
 */
public class PhotoSourcePicker {

    public interface PermissionCallback {
        void requestStorage();

        void requestCamera();
    }
}
