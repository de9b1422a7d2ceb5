/*
 * Binds a VendorFansListActivity for ButterKnife by building a VendorFansListActivityBinding from
 * the target, finder and source, and returns it as the Unbinder.
 */
package com.hk.seldeno.vendor.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class VendorFansListActivity_ViewBinder implements ViewBinder<VendorFansListActivity> {
  @Override
  public Unbinder bind(final Finder finder, final VendorFansListActivity target,
      Object source) {
    return new VendorFansListActivityBinding<>(target, finder, source);
  }
}
