/*
 * Closes the dialog before opening the login screen, so the dialog is not left behind it.
 */
package com.hk.seldeno.vendor.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

/**
 * The "login" button of the dialog that asks a visitor to log in before applying as a vendor.
 */
class LoginRightListener implements CommonDialog.ButtonListener {
    final VendorLoginActivity activity;

    LoginRightListener(VendorLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
        dialog.dismiss();
        activity.startLoginActivity();
    }
}
