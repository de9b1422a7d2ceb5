/*
 * A debounced Butter Knife listener for the btn_cmb_pay option on the life fee pay screen; each
 * accepted click calls the activity's selectCmbPay.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CmbPayClickListener extends DebouncingOnClickListener {
  final LifeFeePayBinder binder;
  final LifeFeePayActivity activity;

  CmbPayClickListener(LifeFeePayBinder binder, LifeFeePayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.selectCmbPay();
  }
}
