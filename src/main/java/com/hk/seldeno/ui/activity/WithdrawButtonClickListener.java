/*
 * Forwards each debounced click on the withdraw button to YCPaymentActivity.onClick with the
 * clicked view, just as the two layout listeners do.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class WithdrawButtonClickListener extends butterknife.internal.DebouncingOnClickListener {
  final YCPaymentActivityBinding binding;
  final YCPaymentActivity target;

  WithdrawButtonClickListener(YCPaymentActivityBinding binding, YCPaymentActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.onClick(v);
  }
}
