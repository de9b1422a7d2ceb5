/*
 * Text watcher that has the activity recompute its next button after each edit, making the same
 * call as ResetPasswordSecondWatcher.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

class ResetPasswordFirstWatcher extends SimpleTextWatcher {
    final ResetPasswordActivity activity;

    ResetPasswordFirstWatcher(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.activity.updateNextButton();
    }
}
