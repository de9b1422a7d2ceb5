/*
 * Debounced click handler that opens the login-password change page by calling
 * goToModifyLoginPasswordPage on the held activity.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSecurityModifyPasswordClickListener extends DebouncingOnClickListener {
    final AccountSecurityBinder binding;
    final AccountSecurityActivity activity;

    AccountSecurityModifyPasswordClickListener(AccountSecurityBinder binding, AccountSecurityActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only when the debouncing base class lets the click through, so a rapid second tap
        // is dropped.
        activity.goToModifyLoginPasswordPage();
    }
}
