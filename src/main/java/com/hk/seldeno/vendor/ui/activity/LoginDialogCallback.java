/*
 * Button listener for a login dialog whose action depends on type. Type 1 opens password
 * modification, type 0 picks phone verification or phone binding from the login data, and any
 * other type only closes the dialog.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.text.TextUtils;

import com.hk.seldeno.entity.VendorLoginResult;
import com.hk.seldeno.ui.dialog.CommonDialog;

class LoginDialogCallback implements CommonDialog.ButtonListener {
    final VendorLoginActivity activity;
    final int type;
    final VendorLoginResult.Data data;

    LoginDialogCallback(VendorLoginActivity activity, int type, VendorLoginResult.Data data) {
        this.activity = activity;
        this.type = type;
        this.data = data;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
        //重置密码
        if (type == 1) {
            activity.startModifyPassword();
        } else if (type == 0) {
            // For type 0, data must be non-null. isStrongPassword 0 with a non-empty bindMobile
            // goes to verification, and 1 with an empty bindMobile goes to binding. Every other
            // combination only dismisses the dialog.
            if (data.isStrongPassword == 0 && !TextUtils.isEmpty(data.bindMobile)) {
                activity.startVerifyPhone(data.bindMobile);
            } else if (data.isStrongPassword == 1 && TextUtils.isEmpty(data.bindMobile)) {
                activity.startBindPhone(data.bindMobile);
            }
        }
        dialog.dismiss();
    }
}
