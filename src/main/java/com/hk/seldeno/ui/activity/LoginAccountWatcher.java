/*
 * Watches the login account field: each change refreshes the login button state, then sets the
 * clear-account button's visibility.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;
import android.view.View;

import watcher.SimpleTextWatcher;

class LoginAccountWatcher extends SimpleTextWatcher {
    final LoginActivity activity;

    LoginAccountWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateLoginButtonState();
        // Empty text gives GONE, which also frees the button's layout space; any text gives
        // VISIBLE.
        activity.btn_clear_login_account.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
