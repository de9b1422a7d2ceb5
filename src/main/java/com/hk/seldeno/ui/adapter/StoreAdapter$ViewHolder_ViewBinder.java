/*
 * Hands ButterKnife a ViewBinder for StoreAdapter.ViewHolder that answers each bind call with a
 * new StoreAdapterViewHolderBinding over the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class StoreAdapter$ViewHolder_ViewBinder implements ViewBinder<StoreAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final StoreAdapter.ViewHolder target, Object source) {
    return new StoreAdapterViewHolderBinding<>(target, finder, source);
  }
}
