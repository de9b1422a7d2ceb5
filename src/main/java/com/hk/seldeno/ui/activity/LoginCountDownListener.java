/*
 * When a TimeCountDownTextView countdown finishes, tells the login activity that counting has
 * stopped by calling setCountingDown(false).
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.TimeCountDownTextView;

class LoginCountDownListener implements TimeCountDownTextView.CountDownListener {
    final LoginActivity activity;

    LoginCountDownListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.setCountingDown(false);
    }
}
