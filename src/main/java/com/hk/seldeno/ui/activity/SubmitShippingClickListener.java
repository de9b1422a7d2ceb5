/*
 * Debounced click handler for the submit-shipping button, passing the clicked view to the
 * activity's shared onClick, which also serves the logistics view.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class SubmitShippingClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ShippingActivityBinding binding;

  final ShippingActivity activity;

  SubmitShippingClickListener(ShippingActivityBinding binding, ShippingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
