/*
 * Text watcher on the password change field. It strips spaces as they are typed, and after each
 * edit clears the prompt and enables confirm only for passwords of at least six characters.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import com.hk.seldeno.utils.ImageUtils;

import watcher.SimpleTextWatcher;

class ModifyPasswordTextWatcher extends SimpleTextWatcher {
    final ModifyPasswordActivity activity;

    ModifyPasswordTextWatcher(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        super.onTextChanged(charSequence, start, before, count);//调用默认的
        // Splitting on spaces and joining the parts removes every space, for example "ab c" gives
        // "abc". Writing that back fires the watcher again, but this time there is no space, so
        // the branch does not repeat.
        if (charSequence.toString().contains(" ")) {
            String[] str = charSequence.toString().split(" ");
            StringBuilder sb = new StringBuilder("");
            for (int i = 0; i < str.length; i++) {
                sb.append(str[i]);

            }
            activity.et_password.setText(sb);
            // The cursor is placed at the start index of the edit that contained the space.
            activity.et_password.setSelection(start);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        ImageUtils.checkInput(activity.getApplicationContext(), s);
        // Any earlier prompt is cleared on each edit.
        activity.showPasswordPrompt(null);
        // Five characters leave confirm disabled; six or more enable it.
        activity.btn_confirm.setEnabled(s.length() >= 6);
    }
}
