/*
 * Forwards a debounced click to ShopDetailsActivity.otoCoudan; the ShopDetailsCartBinding passed
 * in is kept in a field but never read by the click handler.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtoCoudanClickListener extends DebouncingOnClickListener {

    final ShopDetailsCartBinding coupons;

    OtoCoudanClickListener(ShopDetailsCartBinding coupons, ShopDetailsActivity activity) {
        this.coupons = coupons;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.otoCoudan();
    }

    final ShopDetailsActivity activity;
}
