/*
 * Dialog button listener that empties the whole cart and brings the cart UI to its empty state
 * before closing the dialog.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class ClearCartDialogListener implements CommonDialog.ButtonListener {
  final ShopDetailsActivity activity;

  ClearCartDialogListener(ShopDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick2(CommonDialog dialog, int which) {
    activity.cartPresenter.clearCart();
    // Resets the badge count to 0 directly after clearing, so the shown count matches the empty
    // cart.
    activity.updateCartCount(0);
    // Hides the panel before switching to the empty state, so the empty cart's contents are never
    // shown open.
    activity.hideCartPanel(1);
    activity.setCartEmptyState(true);
    activity.dismissDialogFragment();
  }
}
