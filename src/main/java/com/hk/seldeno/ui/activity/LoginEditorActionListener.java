/*
 * Every editor action, whatever its actionId or key event, calls attemptLogin. Returning true
 * reports the action as handled.
 */
package com.hk.seldeno.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class LoginEditorActionListener implements TextView.OnEditorActionListener {
    final LoginActivity activity;

    LoginEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        activity.attemptLogin();
        return true;
    }
}
