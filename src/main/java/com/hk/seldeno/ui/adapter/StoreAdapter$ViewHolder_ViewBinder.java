package com.hk.seldeno.ui.adapter;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * Connects the store holder to its generated binding.
 */
public final class StoreAdapter$ViewHolder_ViewBinder implements ViewBinder<StoreAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final ViewFinder finder, final StoreAdapter.ViewHolder target, Object source) {
    return new StoreAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
