package com.hk.seldeno.ui.adapter;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * Binds the views of the income ViewHolder through YCIncomeViewHolderBinder.
 */
public final  class YCIncomeListAdapter$ViewHolder_ViewBinder implements ViewBinder<YCIncomeListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(ViewFinder finder, YCIncomeListAdapter.ViewHolder target,
      Object source) {
        return new YCIncomeViewHolderBinder<>(target, finder, source);
  }
}
