/*
 * Debounced click handler for the cart's select-all control; the base class drops rapid repeat
 * taps and the tap that passes calls the activity's selectAll.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class SelectAllClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ShopDetailsCartBinding binding;

  final ShopDetailsActivity activity;

  SelectAllClickListener(ShopDetailsCartBinding binding, ShopDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.selectAll();
  }
}
