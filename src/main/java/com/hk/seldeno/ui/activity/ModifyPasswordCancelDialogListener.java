/*
 * Dialog button listener on the password change screen that only dismisses the dialog. The
 * activity and the button id are not read.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class ModifyPasswordCancelDialogListener implements CommonDialog.ButtonListener {
    final ModifyPasswordActivity activity;

    ModifyPasswordCancelDialogListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick2(CommonDialog dialog, int buttonId) {
        dialog.dismiss();
    }
}
