/*
 * Click handler for the WeChat login button: each accepted click calls getWeChatToken on the login
 * activity.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginWeChatClickListener extends DebouncingOnClickListener {
    final LoginActivityBinding owner;
    final LoginActivity activity;

    LoginWeChatClickListener(LoginActivityBinding owner, LoginActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.getWeChatToken();
    }
}
