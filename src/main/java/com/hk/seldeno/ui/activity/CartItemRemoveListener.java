/*
 * Dialog button listener that removes one cart entry at a fixed position, then clears the loading
 * indicator and closes the dialog.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class CartItemRemoveListener implements CommonDialog.ButtonListener {
  final ShopDetailsActivity activity;

  /**
   * Index of the cart entry to remove, captured when the dialog was built; it is not checked
   * against the cart's current size.
   */
  final int position;

  CartItemRemoveListener(ShopDetailsActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onClick2(CommonDialog dialog, int which) {
    // The which argument is ignored, so any button that triggers onClick2 removes the item.
    activity.cartPresenter.removeItem(position);
    activity.hideLoading();
    activity.dismissDialogFragment();
  }
}
