/*
 * Confirm handler of the settings screen's service-call dialog; only onConfirm is implemented.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

/**
 * Confirm dials the customer service number once the CALL_PHONE permission is granted.
 */
class CallServiceListener implements ConfirmDialogFragment.ConfirmListener {
    final SettingsActivity activity;

    CallServiceListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Passes the screen to SettingsPermissions.checkCallPhonePermission; nothing else happens
        // on confirm.
        SettingsPermissions.checkCallPhonePermission(activity);
    }
}
