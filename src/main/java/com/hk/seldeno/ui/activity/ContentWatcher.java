/*
 * Toggles EditActivity's clearButton from the edited field's length after each change.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;
import android.view.View;

import watcher.SimpleTextWatcher;

/**
 * Shows the clear button of the edit screen only while there is text to clear.
 */
class ContentWatcher extends SimpleTextWatcher {
    final EditActivity activity;

    ContentWatcher(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE, not GONE, keeps the button's space, so the layout does not shift as text
        // appears. Any character, even a space, shows the button.
        activity.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
