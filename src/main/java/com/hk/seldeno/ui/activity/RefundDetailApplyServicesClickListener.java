/*
 * Click listener for the tv_apply_services view that forwards the clicked view to
 * RefundDetailActivity.onClick; the DebouncingOnClickListener base filters out rapid repeat clicks
 * before doClick runs.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundDetailApplyServicesClickListener extends DebouncingOnClickListener {
    final RefundDetailViewBinder binder;
    final RefundDetailActivity activity;

    RefundDetailApplyServicesClickListener(RefundDetailViewBinder binder, RefundDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
