/*
 * Text watcher on the first trade password field. After each edit it asks the activity to
 * re-evaluate its next button.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

class ModifyTradePasswordFirstWatcher extends SimpleTextWatcher {
    final ModifyTradePasswordActivity activity;

    ModifyTradePasswordFirstWatcher(ModifyTradePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateNextButtonState();
    }
}
