/*
 * ButterKnife entry point for VendorVerificationActivity: bind creates a VendorVerificationBinding
 * for the target and source and returns it as the Unbinder that later releases the views.
 */
package com.hk.seldeno.vendor.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VendorVerificationActivity_ViewBinder implements ViewBinder<VendorVerificationActivity> {
  @Override public Unbinder bind(Finder finder, VendorVerificationActivity target, Object source) {
    return new VendorVerificationBinding<>(target, finder, source);
  }
}
