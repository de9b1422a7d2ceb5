package com.hk.seldeno.vendor.ui.activity;

import butterknife.Unbinder;

import ac.c_2;
import ac.k_2;

/**
 * Gives ButterKnife the binding object for VendorSettingActivity.
 */
public final class VendorSettingActivity_ViewBinder implements k_2<VendorSettingActivity> {
    @Override
    public Unbinder a(c_2 finder, VendorSettingActivity target, Object source) {
        // The returned object is the Unbinder used to release the views.
        return new VendorSettingBinding<>(target, finder, source);
    }
}
