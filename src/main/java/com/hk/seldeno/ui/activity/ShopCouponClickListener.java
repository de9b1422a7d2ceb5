package com.hk.seldeno.ui.activity;

import android.view.View;

import listener.DebouncingClickListener;

/**
 * Debounced click that asks the shop details screen to take the shop coupon; the coupons reference
 * is stored but not read here.
 */
class ShopCouponClickListener extends DebouncingClickListener {

    final ShopDetailsCoupons coupons;

    ShopCouponClickListener(ShopDetailsCoupons coupons, ShopDetailsActivity activity) {
        this.coupons = coupons;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.takeShopCoupon();
    }

    final ShopDetailsActivity activity;
}
