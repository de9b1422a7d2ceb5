/*
 * Forwards each edit of the talk screen's field to TalkActivity.setTagHint; only afterTextChanged
 * does any work.
 */
package com.hk.seldeno.sns.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the typed text in the tag hint line as the user types.
 */
class TalkTextWatcher implements TextWatcher {
    final TalkActivity activity;

    TalkTextWatcher(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The full text is passed on every change, so deleting everything passes an empty string
        // rather than skipping the call.
        activity.setTagHint(s.toString());
    }
}
