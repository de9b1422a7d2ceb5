package com.hk.seldeno.ui.adapter;

import binding.ViewBinder;
import binding.ViewFinder;
import butterknife.Unbinder;

/**
 * Connects the goods-list holder to its generated binding.
 */
public final class ShopGoodsListAdapter$ViewHolder_ViewBinder implements ViewBinder<ShopGoodsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final ViewFinder finder, final ShopGoodsListAdapter.ViewHolder target, Object source) {
    return new ShopGoodsListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
