/*
 * Hands ButterKnife an Unbinder for a ShopDetailsActivity by building a ShopDetailsCartBinding
 * over the target, finder and source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopDetailsActivity_ViewBinder implements ViewBinder<ShopDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopDetailsActivity target, Object source) {
    return new ShopDetailsCartBinding<>(target, finder, source);
  }
}
