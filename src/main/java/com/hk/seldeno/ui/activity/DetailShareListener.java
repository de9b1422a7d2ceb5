/*
 * Debounced click listener for the mall topic detail screen. On each accepted click it calls the
 * activity's shareSubject method.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailShareListener extends DebouncingOnClickListener {
    final MallTopicsDetailActivityBinding bindingOuter;
    final MallTopicsDetailActivity activity;

    DetailShareListener(MallTopicsDetailActivityBinding bindingOuter, MallTopicsDetailActivity activity) {
        this.bindingOuter = bindingOuter;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.shareSubject();
    }
}
