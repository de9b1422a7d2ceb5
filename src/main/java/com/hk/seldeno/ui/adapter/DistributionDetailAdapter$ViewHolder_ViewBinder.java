package com.hk.seldeno.ui.adapter;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * Binder for DistributionDetailAdapter.ViewHolder. It returns an unbinder for the bound views.
 */
public final class DistributionDetailAdapter$ViewHolder_ViewBinder implements ViewBinder<DistributionDetailAdapter.ViewHolder> {
  @Override
  public Unbinder bind(ViewFinder finder, final DistributionDetailAdapter.ViewHolder target,
      Object source) {
    return new DistributionDetailViewHolderUnbinder<>(target, finder, source);
  }
}
