/*
 * Every edit stores the phone on the screen and withdraws any earlier acceptance. Only a phone the
 * screen calls valid is sent to checkPhoneRegistered.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

/**
 * Keeps the typed phone in the login screen; a well-formed phone is checked with the server
 * before it can log in with a code, any other text makes the code login unavailable.
 */
class LoginMobileTextWatcher extends SimpleTextWatcher {
    final VendorLoginActivity activity;

    LoginMobileTextWatcher(VendorLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.mobileNumber = s.toString();
        // Drops the previous acceptance and disables login until the new phone's check answers.
        activity.mobileCodeValid = false;
        activity.setLoginButtonEnabled(false);
        if (activity.isValidPhone(activity.mobileNumber)) {
            activity.checkPhoneRegistered(activity.mobileNumber);
        }
    }
}
