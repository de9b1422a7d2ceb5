/*
 * Debounced click handler for tv_add_img on the refund screen. It forwards the view to the
 * activity's shared onClick, which decides by view what to do.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundAddImgClickListener extends DebouncingOnClickListener {
    final MallRefundReasonActivityBinding binding;
    final MallRefundReasonActivity activity;

    RefundAddImgClickListener(MallRefundReasonActivityBinding binding, MallRefundReasonActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
