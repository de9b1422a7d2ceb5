/*
 * Removes the last typed character of an identity number field unless it is a digit, or an x or X
 * landing as the eighteenth character.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

class IdentityNumberWatcher extends SimpleTextWatcher {
    final SetIdentityActivity activity;

    IdentityNumberWatcher(SetIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        // Only the final character is checked; for example "12a" loses the "a", while an "X" at
        // length 18 stays but at length 5 is removed.
        if (length > 0) {
            String temp = "" + s.charAt(length - 1);
            //只允许输入数字，第18位允许输入X
            if (!temp.matches("[0-9]")
                    && !(length == 18 && temp.matches("[xX]"))) {
                s.delete(length - 1, length);
            }
        }
    }
}
