package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

/**
 * Gives FHolder an unbinder built from the given finder and source.
 */
public final class CartAdapter$FHolder_ViewBinder implements ac.k_2<CartAdapter.FHolder> {
  @Override
  public Unbinder a(ac.c_2 finder, CartAdapter.FHolder target, Object source) {
    return new CartStoreViewHolderBinder<>(target, finder, source);
  }
}
