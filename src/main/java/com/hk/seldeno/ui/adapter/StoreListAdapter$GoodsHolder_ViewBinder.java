/*
 * Implements ButterKnife's ViewBinder for StoreListAdapter.GoodsHolder by returning a
 * StoreListGoodsHolderBinding built from the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final  class StoreListAdapter$GoodsHolder_ViewBinder implements ViewBinder<StoreListAdapter.GoodsHolder> {
  @Override
  public Unbinder bind(Finder finder, StoreListAdapter.GoodsHolder target,
      Object source) {
        // The returned binding object serves as the Unbinder for this target.
        return new StoreListGoodsHolderBinding<>(target, finder, source);
  }
}
