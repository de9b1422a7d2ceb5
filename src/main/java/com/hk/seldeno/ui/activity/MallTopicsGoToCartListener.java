/*
 * Debounced click listener for the mall topics screen. On each accepted click it asks the activity
 * to open the cart page.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallTopicsGoToCartListener extends DebouncingOnClickListener {
    final MallTopicsActivityBinding bindingOuter;
    final MallTopicsActivity activity;

    MallTopicsGoToCartListener(MallTopicsActivityBinding bindingOuter, MallTopicsActivity activity) {
        this.bindingOuter = bindingOuter;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.goToCartPage();
    }
}
