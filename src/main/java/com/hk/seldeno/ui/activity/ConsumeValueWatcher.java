/*
 * Passes every edit of the quick order's consume value field to ImageUtils.formatMoney.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import com.hk.seldeno.utils.ImageUtils;

import watcher.SimpleTextWatcher;

/**
 * Keeps the consume value of a quick order in money form (two decimals at most).
 */
class ConsumeValueWatcher extends SimpleTextWatcher {
    final QuickSubmitOrderActivity activity;

    ConsumeValueWatcher(QuickSubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // formatMoney gets the live Editable, so any change it makes lands in the field and fires
        // this watcher again.
        ImageUtils.formatMoney(s);
    }
}
