/*
 * Forwards a debounced click to ShopDetailsActivity.hideCart, ignoring rapid repeat taps; the
 * stored ShopDetailsCartBinding is not used by the click.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideCartClickListener extends DebouncingOnClickListener {

    final ShopDetailsCartBinding coupons;

    HideCartClickListener(ShopDetailsCartBinding coupons, ShopDetailsActivity activity) {
        this.coupons = coupons;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.hideCart();
    }

    final ShopDetailsActivity activity;
}
