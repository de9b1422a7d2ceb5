/*
 * A debounced Butter Knife listener on the btn_pay button of the life fee pay screen; each
 * accepted click calls the activity's pay method.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener2 extends DebouncingOnClickListener {
  final LifeFeePayBinder binder;
  final LifeFeePayActivity activity;

  PayClickListener2(LifeFeePayBinder binder, LifeFeePayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.pay();
  }
}
