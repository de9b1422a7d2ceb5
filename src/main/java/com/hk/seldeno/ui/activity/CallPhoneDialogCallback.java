/*
 * Turns confirmation of the call prompt into SettingsPermissions' call-phone check, which either
 * calls callService at once or requests the permission.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

class CallPhoneDialogCallback extends ConfirmDialogFragment.ConfirmDialogCallback {
    final SettingsActivity activity;

    CallPhoneDialogCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        SettingsPermissions.checkCallPhonePermission(activity);
    }
}
