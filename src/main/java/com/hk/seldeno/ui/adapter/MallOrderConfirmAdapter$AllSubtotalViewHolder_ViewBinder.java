package com.hk.seldeno.ui.adapter;

import binding.HolderBinder;
import binding.ViewLookup;
import butterknife.Unbinder;

/**
 * Binds AllSubtotalViewHolder by delegating every view lookup to AllSubtotalViewHolderBinding.
 */
public final class MallOrderConfirmAdapter$AllSubtotalViewHolder_ViewBinder
	implements HolderBinder<MallOrderConfirmAdapter.AllSubtotalViewHolder> {
  @Override
  public Unbinder bind(ViewLookup finder,
      MallOrderConfirmAdapter.AllSubtotalViewHolder target, Object source) {
    return new AllSubtotalViewHolderBinding<>(target, finder, source);
  }
}
