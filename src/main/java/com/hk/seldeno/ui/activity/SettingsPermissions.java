/*
 * Runtime permission checks for the settings screen's cache clearing, support call and log upload.
 * Each check runs its action at once when the permissions are already held; otherwise it requests
 * them under its own request code. The matching result must then be passed to onPermissionsResult,
 * which runs the action or reports denial. The log upload path parks a pending request in a static
 * field until that result arrives.
 */
package com.hk.seldeno.ui.activity;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class SettingsPermissions {
    /**
     * The three codes must stay distinct, since onPermissionsResult tells the requests apart only
     * by code.
     */
    private static final int REQUEST_STORAGE = 26;
    private static final int REQUEST_CALL_PHONE = 27;
    private static final int REQUEST_STORAGE_WITH_RATIONALE = 28;
    private static final String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] callPhonePermissions = new String[]{"android.permission.CALL_PHONE"};
    /**
     * Holds the same two storage permissions as storagePermissions, but only the log upload flow
     * uses it.
     */
    private static final String[] storageRationalePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Holds one pending upload at a time: a second checkStorageAndRun before the result arrives
     * replaces the first request and its path.
     */
    private static GrantableRequest pendingStorageRequest;

    private SettingsPermissions() {
    }

    static void checkStoragePermission(final SettingsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.clearCache();
        } else {
            ActivityCompat.requestPermissions(target, storagePermissions, REQUEST_STORAGE);
        }
    }

    static void checkCallPhonePermission(final SettingsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, callPhonePermissions)) {
            target.callService();
        } else {
            ActivityCompat.requestPermissions(target, callPhonePermissions, REQUEST_CALL_PHONE);
        }
    }

    static void checkStorageAndRun(final SettingsActivity target, final String path) {
        if (PermissionUtils.hasSelfPermissions(target, storageRationalePermissions)) {
            target.uploadLogFile(path);
        } else {
            // The path is kept in the pending request so that grant() can pass it to uploadLogFile
            // after the user answers.
            pendingStorageRequest = new SettingsPermissionRequest(target, path);
            ActivityCompat.requestPermissions(target, storageRationalePermissions, REQUEST_STORAGE_WITH_RATIONALE);
        }

    }

    static void onPermissionsResult(final SettingsActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PHONE:
                // When the app targets below M, a failed recheck of the held permission counts as
                // denial without reading grantResults.
                if (PermissionUtils.getTargetSdkVersion(target) >= Build.VERSION_CODES.M || PermissionUtils.hasSelfPermissions(target, callPhonePermissions)) {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.callService();
                    } else {
                        // The call flow has no separate never-ask outcome, unlike the two storage
                        // flows.
                        target.onCallPermissionDenied();
                    }
                } else {
                    target.onCallPermissionDenied();
                }
                break;
            case REQUEST_STORAGE: {
                if (PermissionUtils.getTargetSdkVersion(target) >= Build.VERSION_CODES.M || PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.clearCache();
                    } else {
                        // A denial with no rationale to show means the user chose not to be asked
                        // again, which gets its own callback.
                        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                            target.onStoragePermissionNeverAsk();
                        } else {
                            target.onStoragePermissionDenied();
                        }
                    }
                } else {
                    target.onStoragePermissionDenied();
                }
            }
            break;
            case REQUEST_STORAGE_WITH_RATIONALE: {
                if (PermissionUtils.getTargetSdkVersion(target) >= Build.VERSION_CODES.M || PermissionUtils.hasSelfPermissions(target, storageRationalePermissions)) {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        // The upload runs through the pending request, which first checks that the
                        // activity is still reachable.
                        if (pendingStorageRequest != null) pendingStorageRequest.grant();
                    } else {
                        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storageRationalePermissions)) {
                            target.onStoragePermissionNeverAsk();
                        } else {
                            target.onStoragePermissionDenied();
                        }
                    }
                } else {
                    target.onStoragePermissionDenied();
                }
            }
            // Cleared after every result for this code, granted or not, so a later result cannot
            // reuse this path.
            pendingStorageRequest = null;
            break;
        }
    }

    private static final class SettingsPermissionRequest implements GrantableRequest {
        /**
         * A weak reference, so the static pending field does not keep a finished activity alive;
         * each method does nothing once the activity is gone.
         */
        private final WeakReference<SettingsActivity> activityRef;
        private final String path;

        private SettingsPermissionRequest(SettingsActivity target, String path) {
            this.activityRef = new WeakReference<>(target);
            this.path = path;
        }

        /**
         * proceed repeats the upload's permission request, cancel reports denial, and grant starts
         * the upload with the stored path.
         */
        @Override
        public void proceed() {
            SettingsActivity target = activityRef.get();
            if (target != null)
                ActivityCompat.requestPermissions(target, storageRationalePermissions, REQUEST_STORAGE_WITH_RATIONALE);
        }

        @Override
        public void cancel() {
            SettingsActivity target = activityRef.get();
            if (target != null)
                target.onStoragePermissionDenied();
        }

        @Override
        public void grant() {
            SettingsActivity target = activityRef.get();
            if (target != null)
                target.uploadLogFile(path);
        }
    }
}
