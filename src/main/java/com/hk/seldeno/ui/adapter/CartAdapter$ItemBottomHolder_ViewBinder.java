package com.hk.seldeno.ui.adapter;

import butterknife.Unbinder;

/**
 * Gives ItemBottomHolder an unbinder built from the given finder and source.
 */
public final class CartAdapter$ItemBottomHolder_ViewBinder implements ac.k_2<CartAdapter.ItemBottomHolder> {
  @Override
  public Unbinder a(ac.c_2 finder, CartAdapter.ItemBottomHolder target, Object source) {
    return new CartBottomViewHolderBinder<>(target, finder, source);
  }
}
