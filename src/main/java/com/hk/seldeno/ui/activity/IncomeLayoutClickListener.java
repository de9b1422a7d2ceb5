/*
 * Sends each debounced click on the income layout to YCPaymentActivity.onClick, passing the
 * clicked view along.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class IncomeLayoutClickListener extends butterknife.internal.DebouncingOnClickListener {
  final YCPaymentActivityBinding binding;
  final YCPaymentActivity target;

  IncomeLayoutClickListener(YCPaymentActivityBinding binding, YCPaymentActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.onClick(v);
  }
}
