/*
 * Debounced click handler that PaymentDetailsBinding attaches to the recharge button. Each
 * accepted click calls PaymentDetailsActivity.clickRechargeBtn, and clicks caught by the debounce
 * are dropped.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeButtonClickListener extends DebouncingOnClickListener {
    final PaymentDetailsBinding binding;
    final PaymentDetailsActivity activity;

    RechargeButtonClickListener(PaymentDetailsBinding binding, PaymentDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickRechargeBtn();
    }
}
