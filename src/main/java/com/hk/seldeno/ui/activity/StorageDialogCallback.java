/*
 * Answers the log upload confirmation: cancel closes the upload dialog, and confirm checks storage
 * permissions and then uploads, passing activity.phoneNumber as the upload argument.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class StorageDialogCallback implements ConfirmDialogFragment.ConfirmListener {
    final SettingsActivity activity;

    StorageDialogCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.logUploadDialog.dismiss();
    }

    @Override
    public void onConfirm() {
        SettingsPermissions.checkStorageAndRun(activity, activity.phoneNumber);
    }

}
