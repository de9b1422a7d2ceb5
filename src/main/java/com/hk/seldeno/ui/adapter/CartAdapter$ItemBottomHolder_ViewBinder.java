/*
 * Binds CartAdapter.ItemBottomHolder views for ButterKnife by returning a
 * CartBottomViewHolderBinder built from the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

public final class CartAdapter$ItemBottomHolder_ViewBinder implements butterknife.internal.ViewBinder<CartAdapter.ItemBottomHolder> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, CartAdapter.ItemBottomHolder target, Object source) {
    return new CartBottomViewHolderBinder<>(target, finder, source);
  }
}
