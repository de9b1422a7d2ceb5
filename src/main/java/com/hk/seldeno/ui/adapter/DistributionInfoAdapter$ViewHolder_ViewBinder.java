package com.hk.seldeno.ui.adapter;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * Binder for DistributionInfoAdapter.ViewHolder. It creates the unbinder for the target's views.
 */
public final class DistributionInfoAdapter$ViewHolder_ViewBinder implements ViewBinder<DistributionInfoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(ViewFinder finder, final DistributionInfoAdapter.ViewHolder target,
      Object source) {
    return new DistributionInfoViewHolderUnbinder<>(target, finder, source);
  }
}
