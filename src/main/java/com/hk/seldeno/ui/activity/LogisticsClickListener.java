/*
 * Debounced click handler for the logistics field, forwarding the clicked view to the activity's
 * shared onClick, which tells the logistics and submit views apart by that view.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class LogisticsClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ShippingActivityBinding binding;

  final ShippingActivity activity;

  LogisticsClickListener(ShippingActivityBinding binding, ShippingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
