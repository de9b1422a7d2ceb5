/*
 * Confirm-button handler for a login dialog. It replays a login with the values captured when the
 * dialog was built, then always dismisses the dialog.
 */
package com.hk.seldeno.ui.activity;

import app.enums.LoginType;

import com.hk.seldeno.ui.dialog.CommonDialog;

class LoginDialogConfirmListener implements CommonDialog.ButtonListener {
    final LoginActivity activity;
    final boolean accountLogin;
    final boolean verifyRequired;
    final LoginType loginType;
    final String token;
    final String account;

    LoginDialogConfirmListener(LoginActivity activity, boolean accountLogin, boolean verifyRequired, LoginType loginType, String token, String account) {
        this.activity = activity;
        this.accountLogin = accountLogin;
        this.verifyRequired = verifyRequired;
        this.loginType = loginType;
        this.token = token;
        this.account = account;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
        // Without accountLogin, it calls login(account). With accountLogin and verifyRequired, it
        // calls loginWithVerifyCode when loginType is VERIFY_CODE, reading the verify code field
        // at click time, and loginWithToken otherwise. With accountLogin but no verifyRequired, no
        // login call is made.
        if (accountLogin) {
            if (verifyRequired) {
                if (loginType == LoginType.VERIFY_CODE) {
                    activity.loginWithVerifyCode(token, activity.getInputText(activity.et_verify_code), account);
                } else {
                    activity.loginWithToken(token, account);
                }
            }
        } else {
            activity.login(account);
        }
        dialog.dismiss();
    }
}
