package com.hk.seldeno.ui.adapter;

import binding.HolderBinder;
import binding.ViewLookup;
import butterknife.Unbinder;

/**
 * Binds GoodsViewHolder by delegating every view lookup to OrderGoodsViewHolderBinding.
 */
public final class MallOrderConfirmAdapter$GoodsViewHolder_ViewBinder
	implements HolderBinder<MallOrderConfirmAdapter.GoodsViewHolder> {
  @Override
  public Unbinder bind(ViewLookup finder,
      MallOrderConfirmAdapter.GoodsViewHolder target, Object source) {
    return new OrderGoodsViewHolderBinding<>(target, finder, source);
  }
}
