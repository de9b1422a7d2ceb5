/*
 * A Butter Knife view binder that hands a VendorOnlineRechargeActivity, with its finder and
 * source, to a new VendorOnlineRechargeBinder.
 */
package com.hk.seldeno.vendor.ui.activity;

import butterknife.Unbinder;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public final class VendorOnlineRechargeActivity_ViewBinder implements ViewBinder<VendorOnlineRechargeActivity> {
  @Override
  public Unbinder bind(Finder finder, VendorOnlineRechargeActivity target, Object source) {
    return new VendorOnlineRechargeBinder<>(target, finder, source);
  }
}
