package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

/**
 * Gives CHolder an unbinder built from the given finder and source.
 */
public final class CartAdapter$CHolder_ViewBinder implements ac.k_2<CartAdapter.CHolder> {
  @Override
  public Unbinder a(ac.c_2 finder, CartAdapter.CHolder target, Object source) {
    return new CartItemViewHolderBinder<>(target, finder, source);
  }
}
