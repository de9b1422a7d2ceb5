/*
 * Re-evaluates, on every edit of a watched field, whether the register button is enabled.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;
import android.text.TextUtils;

import watcher.SimpleTextWatcher;

class RegisterInputWatcher extends SimpleTextWatcher {
    final RegisterActivity activity;

    RegisterInputWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Enabled only when pendingFlag, which RegisterPhoneWatcher sets, is true and both the
        // password and verification-code fields are non-empty.
        this.activity.btnRegister.setEnabled(this.activity.pendingFlag && (!TextUtils.isEmpty(this.activity.getText(this.activity.passwordEdit))) && (!TextUtils.isEmpty(this.activity.getText(this.activity.verifyCodeEdit))));
    }
}
