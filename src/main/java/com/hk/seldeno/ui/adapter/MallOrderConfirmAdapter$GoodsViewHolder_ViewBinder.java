/*
 * Answers ButterKnife's bind request for a GoodsViewHolder by building an
 * OrderGoodsViewHolderBinding from the target, finder and source, and returning it as the
 * Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class MallOrderConfirmAdapter$GoodsViewHolder_ViewBinder
	implements ViewBinder<MallOrderConfirmAdapter.GoodsViewHolder> {
  @Override
  public Unbinder bind(Finder finder,
      MallOrderConfirmAdapter.GoodsViewHolder target, Object source) {
    return new OrderGoodsViewHolderBinding<>(target, finder, source);
  }
}
