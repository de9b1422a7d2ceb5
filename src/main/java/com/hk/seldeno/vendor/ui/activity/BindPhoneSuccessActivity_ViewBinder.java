/*
 * Binds a BindPhoneSuccessActivity for ButterKnife by building a BindPhoneSuccessActivity_Unbinder
 * from the target, finder and source, and returns it as the Unbinder.
 */
package com.hk.seldeno.vendor.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class BindPhoneSuccessActivity_ViewBinder implements ViewBinder<BindPhoneSuccessActivity> {
  @Override
  public Unbinder bind(final Finder finder, final BindPhoneSuccessActivity target,
      Object source) {
    return new BindPhoneSuccessActivity_Unbinder<>(target, finder, source);
  }
}
