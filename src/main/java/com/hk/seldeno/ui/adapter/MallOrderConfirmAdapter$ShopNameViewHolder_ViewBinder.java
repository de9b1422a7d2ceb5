package com.hk.seldeno.ui.adapter;

import binding.HolderBinder;
import binding.ViewLookup;
import butterknife.Unbinder;

/**
 * Binds ShopNameViewHolder by delegating every view lookup to ShopNameViewHolderBinding.
 */
public final class MallOrderConfirmAdapter$ShopNameViewHolder_ViewBinder
	implements HolderBinder<MallOrderConfirmAdapter.ShopNameViewHolder> {
  @Override
  public Unbinder bind(ViewLookup finder,
      MallOrderConfirmAdapter.ShopNameViewHolder target, Object source) {
    return new ShopNameViewHolderBinding<>(target, finder, source);
  }
}
