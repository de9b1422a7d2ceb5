/*
 * Reads mobileCodeValid as set by the phone check. For example, a three-character code keeps login
 * disabled even after the phone was accepted.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

/**
 * Keeps the typed code in the login screen; login is possible once the phone was accepted and
 * the code has at least 4 characters.
 */
class LoginVerifyCodeTextWatcher extends SimpleTextWatcher {
    final VendorLoginActivity activity;

    LoginVerifyCodeTextWatcher(VendorLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.verifyCode = s.toString();
        activity.setLoginButtonEnabled(activity.mobileCodeValid && activity.verifyCode.length() >= 4);
    }
}
