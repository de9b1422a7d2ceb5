/*
 * Answers ButterKnife's bind request for a ShopMjsActivityFooterViewHolder by building a
 * ShopMjsFooterViewHolderBinding from the target, finder and source, and returning it as the
 * Unbinder for that holder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class MallOrderConfirmAdapter$ShopMjsActivityFooterViewHolder_ViewBinder
	implements ViewBinder<MallOrderConfirmAdapter.ShopMjsActivityFooterViewHolder> {
  @Override
  public Unbinder bind(Finder finder,
      MallOrderConfirmAdapter.ShopMjsActivityFooterViewHolder target, Object source) {
    return new ShopMjsFooterViewHolderBinding<>(target, finder, source);
  }
}
