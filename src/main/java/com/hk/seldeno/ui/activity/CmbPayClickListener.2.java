package com.hk.seldeno.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Debounced click that selects the CMB pay option on the pay page.
 */
class CmbPayClickListener extends DebouncingClickListener {
  final LifeFeePayBinder binder;
  final LifeFeePayActivity activity;

  CmbPayClickListener(LifeFeePayBinder binder, LifeFeePayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onSingleClick(View view) {
    activity.selectCmbPay();
  }
}
