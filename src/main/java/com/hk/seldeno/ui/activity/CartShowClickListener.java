/*
 * Debounced click handler for the cart icon; ButterKnife's base class drops rapid repeat clicks
 * before doClick shows the cart.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class CartShowClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ShopDetailsCartBinding binding;

  final ShopDetailsActivity activity;

  CartShowClickListener(ShopDetailsCartBinding binding, ShopDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showCart();
  }
}
