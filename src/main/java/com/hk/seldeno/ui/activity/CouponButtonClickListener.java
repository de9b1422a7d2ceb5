/*
 * Handles clicks on the take-coupon button of the coupon screen. The debouncing base class lets
 * only the first of a burst of clicks reach doClick, which opens the take-coupon page.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class CouponButtonClickListener extends butterknife.internal.DebouncingOnClickListener {

    final MyCouponActivityBinding binder;
    final MyCouponActivity activity;

    CouponButtonClickListener(MyCouponActivityBinding binder, MyCouponActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goToTakeCouponPage();
    }
}
