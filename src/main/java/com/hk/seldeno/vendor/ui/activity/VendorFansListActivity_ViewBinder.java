package com.hk.seldeno.vendor.ui.activity;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * Binds views on VendorFansListActivity by handing the target, finder and source to its unbinder.
 */
public final class VendorFansListActivity_ViewBinder implements ViewBinder<VendorFansListActivity> {
  @Override
  public Unbinder bind(final ViewFinder finder, final VendorFansListActivity target,
      Object source) {
    return new VendorFansListActivity_Unbinder<>(target, finder, source);
  }
}
