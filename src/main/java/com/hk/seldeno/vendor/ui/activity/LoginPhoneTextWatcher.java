/*
 * Copies the account field into the login activity's accountName and shows the clear button only
 * while the field has text. Login is enabled only when both accountName and accountPassword are
 * non-empty. LoginPasswordTextWatcher reads the value stored here and this watcher reads the one
 * it stores, so an edit to either field re-evaluates the button.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import watcher.SimpleTextWatcher;

class LoginPhoneTextWatcher extends SimpleTextWatcher {
    final VendorLoginActivity activity;

    LoginPhoneTextWatcher(VendorLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable paramEditable) {
        super.afterTextChanged(paramEditable);
        activity.accountName = paramEditable.toString();
        if (TextUtils.isEmpty(paramEditable.toString())) {
            // 账号为空的时候隐藏清除按钮
            activity.clearAccountBtn.setVisibility(View.GONE);
            // 只有账号和密码都不为空的时候 按钮才有效
            activity.setLoginButtonEnabled(false);
        } else {
            activity.clearAccountBtn.setVisibility(View.VISIBLE);
            // With a non-empty account, the button state follows whether a password has been typed
            // yet.
            activity.setLoginButtonEnabled(!TextUtils.isEmpty(activity.accountPassword));
        }
    }


}
