/*
 * Creates the ButterKnife binding for a DistributionInfoAdapter.ViewHolder by passing target,
 * finder and source to a DistributionInfoUnbinder, which it returns.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class DistributionInfoAdapter$ViewHolder_ViewBinder implements ViewBinder<DistributionInfoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final DistributionInfoAdapter.ViewHolder target,
      Object source) {
    return new DistributionInfoUnbinder<>(target, finder, source);
  }
}
