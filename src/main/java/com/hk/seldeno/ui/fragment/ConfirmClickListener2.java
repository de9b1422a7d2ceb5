/*
 * Forwards debounced clicks on the confirm button to the recharge fragment's onClick, the same
 * handler the account-delete view uses.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener2 extends DebouncingOnClickListener {
    final MobileRechargeMainFragmentUnbinder binder;
    final MobileRechargeMainFragment fragment;

    ConfirmClickListener2(
            MobileRechargeMainFragmentUnbinder binder,
            MobileRechargeMainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
