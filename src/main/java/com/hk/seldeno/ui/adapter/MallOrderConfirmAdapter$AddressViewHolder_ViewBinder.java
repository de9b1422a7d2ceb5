package com.hk.seldeno.ui.adapter;

import binding.HolderBinder;
import binding.ViewLookup;
import butterknife.Unbinder;

/**
 * Binds AddressViewHolder by delegating every view lookup to AddressViewHolderBinding.
 */
public final class MallOrderConfirmAdapter$AddressViewHolder_ViewBinder
	implements HolderBinder<MallOrderConfirmAdapter.AddressViewHolder> {
  @Override
  public Unbinder bind(ViewLookup finder,
      MallOrderConfirmAdapter.AddressViewHolder target, Object source) {
    return new AddressViewHolderBinding<>(target, finder, source);
  }
}
