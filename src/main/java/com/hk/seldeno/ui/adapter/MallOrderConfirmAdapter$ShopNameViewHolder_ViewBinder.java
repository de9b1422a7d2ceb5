/*
 * Answers ButterKnife's bind request for a ShopNameViewHolder by building a
 * ShopNameViewHolderBinding from the target, finder and source, and returning it as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class MallOrderConfirmAdapter$ShopNameViewHolder_ViewBinder
	implements ViewBinder<MallOrderConfirmAdapter.ShopNameViewHolder> {
  @Override
  public Unbinder bind(Finder finder,
      MallOrderConfirmAdapter.ShopNameViewHolder target, Object source) {
    return new ShopNameViewHolderBinding<>(target, finder, source);
  }
}
