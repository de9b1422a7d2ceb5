package com.hk.seldeno.ui.adapter;

import binding.HolderBinder;
import binding.ViewLookup;
import butterknife.Unbinder;

/**
 * Binds ShopMjsActivityFooterViewHolder by delegating all view lookups to
 * ShopMjsFooterViewHolderBinding.
 */
public final class MallOrderConfirmAdapter$ShopMjsActivityFooterViewHolder_ViewBinder
	implements HolderBinder<MallOrderConfirmAdapter.ShopMjsActivityFooterViewHolder> {
  @Override
  public Unbinder bind(ViewLookup finder,
      MallOrderConfirmAdapter.ShopMjsActivityFooterViewHolder target, Object source) {
    return new ShopMjsFooterViewHolderBinding<>(target, finder, source);
  }
}
