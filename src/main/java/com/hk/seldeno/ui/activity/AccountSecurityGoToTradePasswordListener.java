/*
 * Click listener for the account security screen. ButterKnife's debouncing base class filters
 * rapid repeat clicks before calling doClick, which ignores the clicked view and opens the
 * activity's trade password setup page.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountSecurityGoToTradePasswordListener extends DebouncingOnClickListener {
    final AccountSecurityBinder bindingOuter;
    final AccountSecurityActivity activity;

    AccountSecurityGoToTradePasswordListener(AccountSecurityBinder bindingOuter, AccountSecurityActivity activity) {
        this.bindingOuter = bindingOuter;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.goToSetTradePasswordPage();
    }
}
