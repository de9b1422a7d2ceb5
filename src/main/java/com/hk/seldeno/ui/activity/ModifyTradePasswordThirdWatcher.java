/*
 * Text watcher on the third trade password field. After each edit it asks the activity to
 * re-evaluate its next button.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

class ModifyTradePasswordThirdWatcher extends SimpleTextWatcher {
    final ModifyTradePasswordActivity activity;

    ModifyTradePasswordThirdWatcher(ModifyTradePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateNextButtonState();
    }
}
