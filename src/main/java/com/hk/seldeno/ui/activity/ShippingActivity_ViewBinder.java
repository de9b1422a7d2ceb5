/*
 * Hands ButterKnife an Unbinder for a ShippingActivity by building a ShippingActivityBinding over
 * the target, finder and source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShippingActivity_ViewBinder implements ViewBinder<ShippingActivity> {
  @Override
  public Unbinder bind(Finder finder, ShippingActivity target, Object source) {
    return new ShippingActivityBinding<>(target, finder, source);
  }
}
