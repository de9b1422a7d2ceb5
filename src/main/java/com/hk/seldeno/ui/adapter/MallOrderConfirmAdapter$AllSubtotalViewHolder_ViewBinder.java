/*
 * Answers ButterKnife's bind request for an AllSubtotalViewHolder by building an
 * AllSubtotalViewHolderBinding from the target, finder and source, and returning it as the
 * Unbinder.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class MallOrderConfirmAdapter$AllSubtotalViewHolder_ViewBinder
	implements ViewBinder<MallOrderConfirmAdapter.AllSubtotalViewHolder> {
  @Override
  public Unbinder bind(Finder finder,
      MallOrderConfirmAdapter.AllSubtotalViewHolder target, Object source) {
    return new AllSubtotalViewHolderBinding<>(target, finder, source);
  }
}
