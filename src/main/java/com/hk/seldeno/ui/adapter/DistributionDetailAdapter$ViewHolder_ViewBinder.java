/*
 * Creates the ButterKnife binding for a DistributionDetailAdapter.ViewHolder by passing target,
 * finder and source to a DistributionDetailUnbinder, which it returns.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class DistributionDetailAdapter$ViewHolder_ViewBinder implements ViewBinder<DistributionDetailAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final DistributionDetailAdapter.ViewHolder target,
      Object source) {
    return new DistributionDetailUnbinder<>(target, finder, source);
  }
}
