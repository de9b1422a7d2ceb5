/*
 * Binds CartAdapter.CHolder views for ButterKnife by returning a CartItemViewHolderBinder built
 * from the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

public final class CartAdapter$CHolder_ViewBinder implements butterknife.internal.ViewBinder<CartAdapter.CHolder> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, CartAdapter.CHolder target, Object source) {
    return new CartItemViewHolderBinder<>(target, finder, source);
  }
}
