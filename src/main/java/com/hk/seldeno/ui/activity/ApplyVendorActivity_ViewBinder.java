/*
 * Binds an ApplyVendorActivity's annotated views by returning a new ApplyVendorActivityBinding
 * built from the target, finder and source, which serves as the Unbinder.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyVendorActivity_ViewBinder implements ViewBinder<ApplyVendorActivity> {
  @Override public Unbinder bind(Finder finder, ApplyVendorActivity target, Object source) {
    return new ApplyVendorActivityBinding<>(target, finder, source);
  }
}
