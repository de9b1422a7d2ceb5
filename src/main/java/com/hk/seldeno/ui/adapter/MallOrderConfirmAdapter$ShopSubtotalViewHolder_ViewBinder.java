/*
 * Answers ButterKnife's bind request for a ShopSubtotalViewHolder by building a
 * ShopSubtotalViewHolderBinding from the target, finder and source, and returning it as the
 * Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class MallOrderConfirmAdapter$ShopSubtotalViewHolder_ViewBinder
	implements ViewBinder<MallOrderConfirmAdapter.ShopSubtotalViewHolder> {
  @Override
  public Unbinder bind(Finder finder,
      MallOrderConfirmAdapter.ShopSubtotalViewHolder target, Object source) {
    return new ShopSubtotalViewHolderBinding<>(target, finder, source);
  }
}
