/*
 * Implements ButterKnife's ViewBinder for StoreListAdapter.ViewHolder by returning a
 * StoreListViewHolderBinding built from the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final  class StoreListAdapter$ViewHolder_ViewBinder implements ViewBinder<StoreListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StoreListAdapter.ViewHolder target,
      Object source) {
        // The returned binding object serves as the Unbinder for this target.
        return new StoreListViewHolderBinding<>(target, finder, source);
  }
}
