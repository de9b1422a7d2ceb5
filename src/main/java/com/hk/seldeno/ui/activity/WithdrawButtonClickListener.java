package com.hk.seldeno.ui.activity;

import android.view.View;

/**
 * Forwards withdraw button clicks to onClick.
 */
class WithdrawButtonClickListener extends ac.a_2 {
  final YCPaymentActivityBinding binding;
  final YCPaymentActivity target;

  WithdrawButtonClickListener(YCPaymentActivityBinding binding, YCPaymentActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void a(View v) {
    target.onClick(v);
  }
}
