/*
 * Reacts to each edit of the phone field. It stores whether the number is valid in
 * activity.pendingFlag and recomputes the register button by the same rule as
 * RegisterInputWatcher. It then switches the SMS and audio verify buttons and their divider
 * between an enabled color and a disabled color. Checking the phone rule here keeps the register
 * button in step even when only the phone field changed.
 */
package com.hk.seldeno.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;

import watcher.SimpleTextWatcher;

class RegisterPhoneWatcher extends SimpleTextWatcher {
    final RegisterActivity activity;

    RegisterPhoneWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = this.activity.getText(this.activity.phoneEdit);
        this.activity.pendingFlag = this.isValidPhone(text);
        this.activity.btnRegister.setEnabled(this.activity.pendingFlag && (!TextUtils.isEmpty(this.activity.getText(this.activity.passwordEdit))) && (!TextUtils.isEmpty(this.activity.getText(this.activity.verifyCodeEdit))));
        if (this.activity.pendingFlag) {
            // A valid number that differs from the one remembered in pendingText calls
            // stopCountdown; the first valid number, when pendingText is empty, and the same
            // number typed again do not.
            if ((!TextUtils.isEmpty(this.activity.pendingText)) && (!TextUtils.equals(this.activity.pendingText, text))) {
                this.activity.stopCountdown();
            }

            this.activity.btnSmsVerify.setEnabled(true);
            this.activity.btnAudioVerify.setEnabled(true);
            this.activity.btnSmsVerify.setTextColor(Color.parseColor("#ff4946"));
            this.activity.divider.setBackgroundColor(Color.parseColor("#ff4946"));
            this.activity.btnAudioVerify.setTextColor(Color.parseColor("#ff4946"));
            // pendingText is updated only for valid numbers, so an invalid edit in between keeps
            // the last valid number for the comparison above.
            this.activity.pendingText = text;
        } else {
            this.activity.btnSmsVerify.setTextColor(Color.parseColor("#999999"));
            this.activity.divider.setBackgroundColor(Color.parseColor("#999999"));
            this.activity.btnAudioVerify.setTextColor(Color.parseColor("#999999"));
            this.activity.btnSmsVerify.setEnabled(false);
            this.activity.btnAudioVerify.setEnabled(false);
        }

    }

    private boolean isValidPhone(String phoneNumber) {
        // String.matches needs the whole string to match: "13800000000" (a 1 followed by ten
        // digits) passes, while ten or twelve digits, or a leading 2, fail.
        String pattern = "[1]\\d{10}";
        return phoneNumber.matches(pattern);
    }
}
