/*
 * Forwards clicks on the bound view to goToAccountManagePage on the account security activity. The
 * DebouncingOnClickListener base calls doClick only for the clicks it accepts, and the binder is
 * kept as owner.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSecurityManageClickListener extends DebouncingOnClickListener {
    final AccountSecurityBinder owner;
    final AccountSecurityActivity activity;

    AccountSecurityManageClickListener(AccountSecurityBinder owner, AccountSecurityActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.goToAccountManagePage();
    }
}
