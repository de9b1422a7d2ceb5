/*
 * After each phone field edit, shows the clear-phone button only while there is text, then checks
 * the number.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;
import android.view.View;

import com.hk.seldeno.utils.ImageUtils;

import watcher.SimpleTextWatcher;

class LoginPhoneWatcher extends SimpleTextWatcher {
    final LoginActivity activity;

    LoginPhoneWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.btn_clear_login_phone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        String phone = s.toString();
        // A number that ImageUtils.isPhoneNumber accepts goes to the presenter's checkPhone.
        // Anything else is marked unavailable at once, and only this branch refreshes the login
        // button here.
        if (ImageUtils.isPhoneNumber(phone)) {
            activity.presenter.checkPhone(phone);
        } else {
            activity.setPhoneAvailable(false);
            activity.updateLoginButtonState();
        }
    }
}
