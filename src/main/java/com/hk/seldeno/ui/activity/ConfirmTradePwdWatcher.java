/*
 * Re-evaluates the next button on SetTradePasswordActivity after every edit of the confirmation
 * field, the same call TradePwdWatcher makes for the first field.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

class ConfirmTradePwdWatcher extends SimpleTextWatcher {
    final SetTradePasswordActivity activity;

    ConfirmTradePwdWatcher(SetTradePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateNextButtonState();
    }
}
