/*
 * Listener for the coupon screen's two-way switch. The first position selects O2O coupons and the
 * second selects MALL coupons.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.SwitchButton;

import app.enums.BusinessType;

class MyCouponSwitchListener implements SwitchButton.SwitchListener {
    final MyCouponActivity activity;

    MyCouponSwitchListener(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstSelected() {
        // The use type is switched before coupons are loaded for the same type.
        activity.switchUseType(BusinessType.O2O);
        activity.loadCoupons(BusinessType.O2O);
    }

    @Override
    public void onSecondSelected() {
        activity.switchUseType(BusinessType.MALL);
        activity.loadCoupons(BusinessType.MALL);
    }
}
