/*
 * A Butter Knife view binder that builds a VendorOrderBinder from the activity, finder and source.
 */
package com.hk.seldeno.vendor.ui.activity;

import butterknife.Unbinder;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public final class VendorOrderActivity_ViewBinder implements ViewBinder<VendorOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, VendorOrderActivity target, Object source) {
    return new VendorOrderBinder<>(target, finder, source);
  }
}
