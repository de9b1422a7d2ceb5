/*
 * Bound to the password show switch; each accepted click calls toggleShowPassword on the login
 * activity, with the binding kept as owner.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginTogglePasswordClickListener extends DebouncingOnClickListener {
    final LoginActivityBinding owner;
    final LoginActivity activity;

    LoginTogglePasswordClickListener(LoginActivityBinding owner, LoginActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.toggleShowPassword();
    }
}
