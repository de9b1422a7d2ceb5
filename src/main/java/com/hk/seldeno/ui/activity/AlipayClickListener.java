/*
 * A debounced Butter Knife listener for the Alipay option on the life fee pay screen; each
 * accepted click calls the activity's selectAlipay.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlipayClickListener extends DebouncingOnClickListener {
  final LifeFeePayBinder binder;
  final LifeFeePayActivity activity;

  AlipayClickListener(LifeFeePayBinder binder, LifeFeePayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.selectAlipay();
  }
}
