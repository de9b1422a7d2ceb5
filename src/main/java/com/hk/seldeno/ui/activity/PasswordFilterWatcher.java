/*
 * Filters the new-password field through StringUtils.filterInvalid, refreshes the hint through
 * ImageUtils.updateHint, and enables submit while this field is non-empty.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import watcher.SimpleTextWatcher;

class PasswordFilterWatcher extends SimpleTextWatcher {
    final RetrievePwdSecondActivity activity;

    PasswordFilterWatcher(RetrievePwdSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String pwd = activity.passwordEdit.getText().toString();
        String filtered = StringUtils.filterInvalid(pwd);
        // setText re-triggers this watcher; skipping when the filter left the text unchanged ends
        // that re-entry, and setSelection puts the cursor after the last character.
        if (!pwd.equals(filtered)) {
            activity.passwordEdit.setText(filtered);
            activity.passwordEdit.setSelection(filtered.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        ImageUtils.updateHint(activity, s);
        // Shares submitButton with ConfirmFilterWatcher, so the field edited last sets its state.
        activity.submitButton.setEnabled(!TextUtils.isEmpty(s.toString()));
    }
}
