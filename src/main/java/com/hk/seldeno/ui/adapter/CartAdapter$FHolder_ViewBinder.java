/*
 * Binds CartAdapter.FHolder views for ButterKnife by returning a CartStoreViewHolderBinder built
 * from the target, finder and source.
 */
package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

public final class CartAdapter$FHolder_ViewBinder implements butterknife.internal.ViewBinder<CartAdapter.FHolder> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, CartAdapter.FHolder target, Object source) {
    return new CartStoreViewHolderBinder<>(target, finder, source);
  }
}
