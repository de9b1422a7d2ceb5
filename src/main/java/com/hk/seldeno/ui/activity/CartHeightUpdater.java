/*
 * Records the cart content panel's measured height as the offset used to hide it, then hides the
 * panel.
 */
package com.hk.seldeno.ui.activity;

class CartHeightUpdater implements Runnable {
  final ShopDetailsActivity activity;

  CartHeightUpdater(ShopDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // getHeight is 0 until the panel has been laid out, so this must run after layout to get a
    // usable offset.
    activity.cartHiddenOffset = activity.ll_cart_content.getHeight();
    activity.hideCartPanel(1);
  }
}
