/*
 * Binds views for VendorSettingActivity: bind passes the target, finder and source on to a new
 * VendorSettingBinding.
 */
package com.hk.seldeno.vendor.ui.activity;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VendorSettingActivity_ViewBinder implements ViewBinder<VendorSettingActivity> {
    @Override
    public Unbinder bind(Finder finder, VendorSettingActivity target, Object source) {
        return new VendorSettingBinding<>(target, finder, source);
    }
}
