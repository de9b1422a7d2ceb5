package com.hk.seldeno.vendor.ui.activity;

import butterknife.Unbinder;

import binding.ViewBinder;
import binding.ViewFinder;

public final class VendorOnlineRechargeActivity_ViewBinder implements ViewBinder<VendorOnlineRechargeActivity> {
  @Override
  public Unbinder bind(ViewFinder finder, VendorOnlineRechargeActivity target, Object source) {
    return new VendorOnlineRechargeBinder<>(target, finder, source);
  }
}
