/*
 * Debounced click listener for the mall topic detail screen. On each accepted click it asks the
 * activity to open the cart page.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailGoToCartListener extends DebouncingOnClickListener {
    final MallTopicsDetailActivityBinding bindingOuter;
    final MallTopicsDetailActivity activity;

    DetailGoToCartListener(MallTopicsDetailActivityBinding bindingOuter, MallTopicsDetailActivity activity) {
        this.bindingOuter = bindingOuter;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.goToCartPage();
    }
}
