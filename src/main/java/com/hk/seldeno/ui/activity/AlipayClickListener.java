package com.hk.seldeno.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Debounced click that selects Alipay on the pay page.
 */
class AlipayClickListener extends DebouncingClickListener {
  final LifeFeePayBinder binder;
  final LifeFeePayActivity activity;

  AlipayClickListener(LifeFeePayBinder binder, LifeFeePayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onSingleClick(View view) {
    activity.selectAlipay();
  }
}
