package com.hk.seldeno.ui.adapter;

import binding.HolderBinder;
import binding.ViewLookup;
import butterknife.Unbinder;

/**
 * Binds ShopSubtotalViewHolder by delegating every view lookup to ShopSubtotalViewHolderBinding.
 */
public final class MallOrderConfirmAdapter$ShopSubtotalViewHolder_ViewBinder
	implements HolderBinder<MallOrderConfirmAdapter.ShopSubtotalViewHolder> {
  @Override
  public Unbinder bind(ViewLookup finder,
      MallOrderConfirmAdapter.ShopSubtotalViewHolder target, Object source) {
    return new ShopSubtotalViewHolderBinding<>(target, finder, source);
  }
}
