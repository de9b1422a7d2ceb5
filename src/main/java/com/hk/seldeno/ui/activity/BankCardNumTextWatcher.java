/*
 * Gates the next button of the add-card screen on the card number field; only the after-change
 * hook is overridden.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import watcher.SimpleTextWatcher;

/**
 * Enables the next button only while a bank card number is entered.
 */
class BankCardNumTextWatcher extends SimpleTextWatcher {
    final AddBankCardActivity activity;
    final TextView nextButton;

    BankCardNumTextWatcher(AddBankCardActivity activity, TextView nextButton) {
        this.activity = activity;
        this.nextButton = nextButton;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed first, so a field holding only spaces, such as "  ", counts as empty
        // and keeps the button disabled.
        nextButton.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
    }
}
