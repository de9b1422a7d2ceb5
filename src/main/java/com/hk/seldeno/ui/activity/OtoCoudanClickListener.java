package com.hk.seldeno.ui.activity;

import android.view.View;

import listener.DebouncingClickListener;

/**
 * Debounced click that forwards to otoCoudan on the activity; the coupons reference is held but
 * not read.
 */
class OtoCoudanClickListener extends DebouncingClickListener {

    final ShopDetailsCoupons coupons;

    OtoCoudanClickListener(ShopDetailsCoupons coupons, ShopDetailsActivity activity) {
        this.coupons = coupons;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.otoCoudan();
    }

    final ShopDetailsActivity activity;
}
