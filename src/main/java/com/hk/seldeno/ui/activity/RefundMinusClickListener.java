/*
 * Debounced click handler bound to tv_minus on the refund screen. It forwards the clicked view to
 * MallRefundReasonActivity.onClick, where the view decides the action.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundMinusClickListener extends DebouncingOnClickListener {
    final MallRefundReasonActivityBinding binding;
    final MallRefundReasonActivity activity;

    RefundMinusClickListener(MallRefundReasonActivityBinding binding, MallRefundReasonActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
