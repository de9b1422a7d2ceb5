package com.hk.seldeno.ui.activity;

import android.view.View;

import listener.DebouncingClickListener;

/**
 * Debounced click that empties the whole cart through the activity; the coupons reference is kept
 * but unused here.
 */
class ClearCartClickListener extends DebouncingClickListener {

    final ShopDetailsCoupons coupons;

    ClearCartClickListener(ShopDetailsCoupons coupons, ShopDetailsActivity activity) {
        this.coupons = coupons;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.clearCartAll();
    }

    final ShopDetailsActivity activity;
}
