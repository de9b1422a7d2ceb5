/*
 * Forwards each debounced click on the withdraw layout to YCPaymentActivity.onClick with the
 * clicked view; the income and button listeners use the same target.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class WithdrawLayoutClickListener extends butterknife.internal.DebouncingOnClickListener {
  final YCPaymentActivityBinding binding;
  final YCPaymentActivity target;

  WithdrawLayoutClickListener(YCPaymentActivityBinding binding, YCPaymentActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.onClick(v);
  }
}
