package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

/**
 * Binds the views of the YearBuyDetailAdapter ViewHolder through YearBuyDetailViewHolderBinder.
 */
public final  class YearBuyDetailAdapter$ViewHolder_ViewBinder implements ViewBinder<YearBuyDetailAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, YearBuyDetailAdapter.ViewHolder target,
      Object source) {
        return new YearBuyDetailViewHolderBinder<>(target, finder, source);
  }
}
