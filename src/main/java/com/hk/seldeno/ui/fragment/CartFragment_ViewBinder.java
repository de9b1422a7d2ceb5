/*
 * Hands ButterKnife's bind request for the cart screen to CartFragmentUnbinder, returning it as
 * the Unbinder.
 */
package com.hk.seldeno.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CartFragment_ViewBinder implements ViewBinder<CartFragment> {
  @Override
  public Unbinder bind(Finder finder, CartFragment target, Object source) {
    return new CartFragmentUnbinder<>(target, finder, source);
  }
}
