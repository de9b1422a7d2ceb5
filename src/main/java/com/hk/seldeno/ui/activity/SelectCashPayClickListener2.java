/*
 * Forwards a click on btn_cash_pay to PaySelectActivity.selectCashPay; the debouncing base class
 * ignores further clicks until the current one is handled.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCashPayClickListener2 extends DebouncingOnClickListener {
  final PaySelectBinding binding;
  final PaySelectActivity activity;

  SelectCashPayClickListener2(PaySelectBinding binding, PaySelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.selectCashPay();
  }
}
