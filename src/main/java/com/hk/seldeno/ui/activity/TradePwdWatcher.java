/*
 * Re-evaluates the next button on SetTradePasswordActivity after each edit of the trade password,
 * as ConfirmTradePwdWatcher does for the confirmation field.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

class TradePwdWatcher extends SimpleTextWatcher {
    final SetTradePasswordActivity activity;

    TradePwdWatcher(SetTradePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateNextButtonState();
    }
}
