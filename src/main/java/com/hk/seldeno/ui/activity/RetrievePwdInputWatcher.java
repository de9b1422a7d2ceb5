/*
 * Enables the next button only when pendingFlag is true and the edited text is non-empty.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;
import android.text.TextUtils;

import watcher.SimpleTextWatcher;

class RetrievePwdInputWatcher extends SimpleTextWatcher {
    final RetrievePwdActivity activity;

    RetrievePwdInputWatcher(RetrievePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the text of the field this watcher is attached to is checked, through s; the other
        // inputs are not looked at.
        this.activity.nextButton.setEnabled(this.activity.pendingFlag && !TextUtils.isEmpty(s.toString()));
    }
}
