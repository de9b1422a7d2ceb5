/*
 * Forwards a debounced click to ShopDetailsActivity.takeShopCoupon, ignoring rapid repeat taps;
 * the stored ShopDetailsCartBinding is not read by doClick.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopCouponClickListener extends DebouncingOnClickListener {

    final ShopDetailsCartBinding coupons;

    ShopCouponClickListener(ShopDetailsCartBinding coupons, ShopDetailsActivity activity) {
        this.coupons = coupons;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.takeShopCoupon();
    }

    final ShopDetailsActivity activity;
}
