/*
 * Sends debounced clicks on the credit-income screen's right nav text to the activity's
 * goToRechargePage, so one quick burst of taps opens the page once.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreditRechargeClickListener extends DebouncingOnClickListener {
  CreditRechargeClickListener(CreditIncomeActivityBinding binding, CreditIncomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  private final CreditIncomeActivityBinding binding;
  private final CreditIncomeActivity activity;

  @Override
  public void doClick(View view) {
    activity.goToRechargePage();
  }
}
