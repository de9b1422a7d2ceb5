package com.hk.seldeno.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Debounced click that starts payment on the pay page, firing once per burst.
 */
class PayClickListener2 extends DebouncingClickListener {
  final LifeFeePayBinder binder;
  final LifeFeePayActivity activity;

  PayClickListener2(LifeFeePayBinder binder, LifeFeePayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onSingleClick(View view) {
    activity.pay();
  }
}
