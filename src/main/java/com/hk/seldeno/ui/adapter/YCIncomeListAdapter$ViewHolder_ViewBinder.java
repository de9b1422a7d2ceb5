/*
 * Implements ButterKnife's ViewBinder for YCIncomeListAdapter.ViewHolder by returning a
 * YCIncomeViewHolderBinder built from the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final  class YCIncomeListAdapter$ViewHolder_ViewBinder implements ViewBinder<YCIncomeListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, YCIncomeListAdapter.ViewHolder target,
      Object source) {
        // The returned binder object serves as the Unbinder for this target.
        return new YCIncomeViewHolderBinder<>(target, finder, source);
  }
}
