/*
 * Hands ButterKnife a ViewBinder for ShopGoodsListAdapter.ViewHolder that answers each bind call
 * with a new ShopGoodsViewHolderBinding over the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class ShopGoodsListAdapter$ViewHolder_ViewBinder implements ViewBinder<ShopGoodsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final ShopGoodsListAdapter.ViewHolder target, Object source) {
    return new ShopGoodsViewHolderBinding<>(target, finder, source);
  }
}
