/*
 * Debounced click handler bound to tv_add on the refund screen. It passes the clicked view to
 * MallRefundReasonActivity.onClick, which must branch on that view.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundAddClickListener extends DebouncingOnClickListener {
    final MallRefundReasonActivityBinding binding;
    final MallRefundReasonActivity activity;

    RefundAddClickListener(MallRefundReasonActivityBinding binding, MallRefundReasonActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
