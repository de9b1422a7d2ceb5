/*
 * Confirm handler for the settings screen's upload-log dialog; it passes control to
 * SettingsPermissions.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;
import com.hk.seldeno.utils.ImageUtils;

/**
 * Confirming the upload-log question uploads the log under the user's token, once storage
 * access is granted.
 */
class LogUploadConfirmListener implements ConfirmDialogFragment.ConfirmListener {
    final SettingsActivity activity;

    LogUploadConfirmListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The request token is read at confirm time and handed over with the screen; the storage
        // check decides whether anything runs.
        SettingsPermissions.checkStorageAndRun(activity, ImageUtils.getRequestToken(activity));
    }
}
