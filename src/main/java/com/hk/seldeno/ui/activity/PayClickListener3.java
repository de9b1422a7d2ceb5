/*
 * Forwards a click on btn_pay to PaySelectActivity.pay; the debouncing base class ignores further
 * clicks until the current one has been handled.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener3 extends DebouncingOnClickListener {
  final PaySelectBinding binding;
  final PaySelectActivity activity;

  PayClickListener3(PaySelectBinding binding, PaySelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.pay();
  }
}
