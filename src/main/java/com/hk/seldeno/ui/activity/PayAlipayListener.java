/*
 * Debounced click listener on the recharge payment screen. On each accepted click it calls the
 * activity's selectAlipay method.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayAlipayListener extends DebouncingOnClickListener {
    final MobileRechargePayActivityBinding bindingOuter;
    final MobileRechargePayActivity activity;

    PayAlipayListener(MobileRechargePayActivityBinding bindingOuter, MobileRechargePayActivity activity) {
        this.bindingOuter = bindingOuter;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.selectAlipay();
    }
}
