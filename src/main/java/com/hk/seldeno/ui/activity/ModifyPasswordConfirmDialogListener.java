/*
 * Dialog button listener that submits the password change once the user confirms. It then
 * dismisses the dialog.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class ModifyPasswordConfirmDialogListener implements CommonDialog.ButtonListener {
    final ModifyPasswordActivity activity;

    ModifyPasswordConfirmDialogListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick2(CommonDialog dialog, int buttonId) {
        // All values are read from the activity when the button is pressed. The password is
        // trimmed; phone, verifyCode and tempToken are passed as they stand.
        activity.presenter.submitRequest(
                activity.isSecondaryAccountType(),
                activity.phone,
                activity.verifyCode,
                activity.getTrimmedText(activity.et_password),
                activity.tempToken);
        dialog.dismiss();
    }
}
