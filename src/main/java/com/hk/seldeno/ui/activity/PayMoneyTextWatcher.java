/*
 * Forwards each finished edit of the payment amount field to
 * ScanPayActivity.afterInputPayMoneyChanged; the before and during callbacks do nothing.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PayMoneyTextWatcher implements TextWatcher {
    /**
     * ScanPayActivity_ViewBinding creates this watcher and removes this same instance again in
     * unbind.
     */
    final ScanPayActivity_ViewBinding binding;
    final ScanPayActivity activity;

    PayMoneyTextWatcher(ScanPayActivity_ViewBinding binding, ScanPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.afterInputPayMoneyChanged(s);
    }
}
