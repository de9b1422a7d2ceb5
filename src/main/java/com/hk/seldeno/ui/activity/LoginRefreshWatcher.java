/*
 * Refreshes the login button state after every change in the watched field, without looking at the
 * text itself.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

class LoginRefreshWatcher extends SimpleTextWatcher {
    final LoginActivity activity;

    LoginRefreshWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateLoginButtonState();
    }
}
