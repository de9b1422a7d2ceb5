/*
 * Runtime storage permission flow for the post list. requestStoragePermission opens the gallery at
 * once when access is already held, and otherwise asks the system. The fragment's
 * onRequestPermissionsResult hands the answer to handlePermissionResult, which opens the gallery
 * or shows one of two dialogs.
 */
package app.posts;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class PostListPermissions {
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Request code that handlePermissionResult matches; answers with any other code are ignored.
     */
    private static final int REQUEST_STORAGE = 11;

    private PostListPermissions() {}


    static void requestStoragePermission(PostListFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), STORAGE_PERMISSIONS)) {
            target.openGallery();
        } else {
            target.requestPermissions(STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }
    }

    static void handlePermissionResult(PostListFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE:
                // For apps targeting below API 23, the real permission state is checked again
                // instead of relying on grantResults. If it is still missing, the rationale dialog
                // is shown.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), STORAGE_PERMISSIONS)) {
                    target.showStorageRationale();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openGallery();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), STORAGE_PERMISSIONS)) {
                    target.showStorageDenied();
                } else {
                    target.showStorageRationale();
                }
                break;
        }
    }
}
