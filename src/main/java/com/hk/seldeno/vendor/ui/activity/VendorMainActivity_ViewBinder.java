/*
 * Implements ButterKnife's ViewBinder for VendorMainActivity: bind passes the target, finder and
 * source to a new VendorMainActivity_Unbinder and returns it.
 */
package com.hk.seldeno.vendor.ui.activity;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import butterknife.Unbinder;

public final class VendorMainActivity_ViewBinder implements ViewBinder<VendorMainActivity> {
  @Override
  public Unbinder bind(final Finder finder, final VendorMainActivity target, Object source) {
    return new VendorMainActivity_Unbinder<>(target, finder, source);
  }
}
