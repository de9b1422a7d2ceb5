/*
 * Keeps the repeat-password field passed through StringUtils.filterInvalid and ties the submit
 * button's enabled state to this field being non-empty.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.hk.seldeno.utils.StringUtils;

import watcher.SimpleTextWatcher;

class ConfirmFilterWatcher extends SimpleTextWatcher {
    final RetrievePwdSecondActivity activity;

    ConfirmFilterWatcher(RetrievePwdSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String pwd = activity.repeatEdit.getText().toString();
        String filtered = StringUtils.filterInvalid(pwd);
        // Rewrites only when filtering changed the text; setText re-enters this watcher, and this
        // check is what ends that re-entry once the filter leaves the text as it is.
        if (!pwd.equals(filtered)) {
            activity.repeatEdit.setText(filtered);
            activity.repeatEdit.setSelection(filtered.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // The password field's watcher sets the same button from its own text, so whichever field
        // was edited last decides.
        activity.submitButton.setEnabled(!TextUtils.isEmpty(s.toString()));
    }
}
