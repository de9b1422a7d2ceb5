/*
 * Forwards a click to ShopDetailsActivity.clearCartAll, debounced so rapid repeat taps are
 * ignored; the stored ShopDetailsCartBinding is never read by doClick.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCartClickListener extends DebouncingOnClickListener {

    final ShopDetailsCartBinding coupons;

    ClearCartClickListener(ShopDetailsCartBinding coupons, ShopDetailsActivity activity) {
        this.coupons = coupons;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.clearCartAll();
    }

    final ShopDetailsActivity activity;
}
