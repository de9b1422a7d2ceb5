/*
 * Sends each click the debouncing base accepts on the forget-password view to
 * goToForgetPasswordPage on the login activity.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginForgetPasswordClickListener extends DebouncingOnClickListener {
    final LoginActivityBinding owner;
    final LoginActivity activity;

    LoginForgetPasswordClickListener(LoginActivityBinding owner, LoginActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.goToForgetPasswordPage();
    }
}
