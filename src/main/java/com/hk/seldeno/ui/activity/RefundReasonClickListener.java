/*
 * Debounced click handler for tv_refund_reason that forwards the clicked view to
 * MallRefundReasonActivity.onClick. It shares that entry point with the other four refund buttons.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundReasonClickListener extends DebouncingOnClickListener {
    final MallRefundReasonActivityBinding binding;
    final MallRefundReasonActivity activity;

    RefundReasonClickListener(MallRefundReasonActivityBinding binding, MallRefundReasonActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
