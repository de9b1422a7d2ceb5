package com.hk.seldeno.ui.activity;

import android.view.View;

import listener.DebouncingClickListener;

/**
 * Debounced click that hides the cart panel via the activity; the coupons reference is held but
 * not read.
 */
class HideCartClickListener extends DebouncingClickListener {

    final ShopDetailsCoupons coupons;

    HideCartClickListener(ShopDetailsCoupons coupons, ShopDetailsActivity activity) {
        this.coupons = coupons;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.hideCart();
    }

    final ShopDetailsActivity activity;
}
