/*
 * Text watcher that passes the edited text to ImageUtils.processText after every change, using the
 * application context rather than the activity itself.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import com.hk.seldeno.utils.ImageUtils;

import watcher.SimpleTextWatcher;

class RegisterEditableWatcher extends SimpleTextWatcher {
    final RegisterActivity activity;

    RegisterEditableWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        ImageUtils.processText(this.activity.getApplicationContext(), s);
    }
}
