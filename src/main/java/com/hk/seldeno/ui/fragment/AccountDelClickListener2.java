/*
 * Forwards clicks on the account-delete view to the recharge fragment's onClick, with
 * DebouncingOnClickListener filtering rapid repeat taps before doClick runs.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountDelClickListener2 extends DebouncingOnClickListener {
    final MobileRechargeMainFragmentUnbinder binder;
    final MobileRechargeMainFragment fragment;

    AccountDelClickListener2(
            MobileRechargeMainFragmentUnbinder binder,
            MobileRechargeMainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on so the single onClick handler can tell which bound view was
        // tapped.
        this.fragment.onClick(view);
    }
}
