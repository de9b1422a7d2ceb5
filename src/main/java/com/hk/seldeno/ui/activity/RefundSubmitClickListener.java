/*
 * Debounced click handler for btn_submit that forwards the view to
 * MallRefundReasonActivity.onClick. The debounce drops a rapid second tap on submit.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundSubmitClickListener extends DebouncingOnClickListener {
    final MallRefundReasonActivityBinding binding;
    final MallRefundReasonActivity activity;

    RefundSubmitClickListener(MallRefundReasonActivityBinding binding, MallRefundReasonActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
