/*
 * Answers ButterKnife's bind request for an AddressViewHolder by building an
 * AddressViewHolderBinding from the target, finder and source, and returning it as the Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class MallOrderConfirmAdapter$AddressViewHolder_ViewBinder
	implements ViewBinder<MallOrderConfirmAdapter.AddressViewHolder> {
  @Override
  public Unbinder bind(Finder finder,
      MallOrderConfirmAdapter.AddressViewHolder target, Object source) {
    return new AddressViewHolderBinding<>(target, finder, source);
  }
}
