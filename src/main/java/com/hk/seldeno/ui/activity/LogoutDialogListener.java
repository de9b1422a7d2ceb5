/*
 * Logs out when the dialog's confirming button is pressed, whatever value arrives in which, then
 * returns RESULT_OK to the caller.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class LogoutDialogListener implements CommonDialog.ButtonListener {
    final SettingsActivity activity;

    LogoutDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
        activity.loginManager.logout();
        // setResult must come before finish, or the caller would not receive RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
