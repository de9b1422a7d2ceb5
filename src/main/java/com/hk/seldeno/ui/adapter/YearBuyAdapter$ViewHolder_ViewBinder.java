/*
 * Implements ButterKnife's ViewBinder for YearBuyAdapter.ViewHolder by returning a
 * YearBuyViewHolderBinder built from the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final  class YearBuyAdapter$ViewHolder_ViewBinder implements ViewBinder<YearBuyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, YearBuyAdapter.ViewHolder target,
      Object source) {
        // The returned binder object serves as the Unbinder for this target.
        return new YearBuyViewHolderBinder<>(target, finder, source);
  }
}
