/*
 * Keeps the login activity's accountPassword in step with the password field. The login button is
 * enabled only while both the password and accountName are non-empty.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.hk.seldeno.utils.ImageUtils;

import watcher.SimpleTextWatcher;

class LoginPasswordTextWatcher extends SimpleTextWatcher {
    final VendorLoginActivity activity;
    LoginPasswordTextWatcher(VendorLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs the input check on each edit before the text is copied into accountPassword.
        ImageUtils.checkInputText(activity.getApplicationContext(), s);

        activity.accountPassword = s.toString();
        if (TextUtils.isEmpty(activity.accountPassword)) {
            // 只有密码不为空的时候 按钮才有效
            activity.setLoginButtonEnabled(false);
        } else {
            activity.setLoginButtonEnabled(!TextUtils.isEmpty(activity.accountName));
        }
    }
}
