package com.hk.seldeno.ui.adapter;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * Binds the views of the YearBuyAdapter ViewHolder through YearBuyViewHolderBinder.
 */
public final  class YearBuyAdapter$ViewHolder_ViewBinder implements ViewBinder<YearBuyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(ViewFinder finder, YearBuyAdapter.ViewHolder target,
      Object source) {
        return new YearBuyViewHolderBinder<>(target, finder, source);
  }
}
