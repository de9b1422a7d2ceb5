/*
 * After every edit of the watched field, refreshes the login button state first, then hands the
 * new text and the application context to ImageUtils.saveInput.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import com.hk.seldeno.utils.ImageUtils;

import watcher.SimpleTextWatcher;

class LoginAccountSaveWatcher extends SimpleTextWatcher {
    final LoginActivity activity;

    LoginAccountSaveWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateLoginButtonState();
        ImageUtils.saveInput(activity.getApplicationContext(), s);
    }
}
