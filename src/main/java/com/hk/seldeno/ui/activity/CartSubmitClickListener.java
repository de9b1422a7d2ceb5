/*
 * Debounced click handler for the cart's submit button; repeated fast taps are dropped by the base
 * class, and the tap that passes triggers the activity's submit step.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class CartSubmitClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ShopDetailsCartBinding binding;

  final ShopDetailsActivity activity;

  CartSubmitClickListener(ShopDetailsCartBinding binding, ShopDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.goToSubmit();
  }
}
