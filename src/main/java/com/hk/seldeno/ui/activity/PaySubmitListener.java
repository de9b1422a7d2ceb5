/*
 * Debounced click listener for the recharge payment submit button. Each accepted click calls the
 * activity's pay method.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySubmitListener extends DebouncingOnClickListener {
    final MobileRechargePayActivityBinding bindingOuter;
    final MobileRechargePayActivity activity;

    PaySubmitListener(MobileRechargePayActivityBinding bindingOuter, MobileRechargePayActivity activity) {
        this.bindingOuter = bindingOuter;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.pay();
    }
}
