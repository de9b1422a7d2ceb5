/*
 * Forwards a click on item_choose_password_free_amount to
 * PayPasswordFreeAmountSettingActivity.goToChooseAmountPage; the debouncing base class ignores
 * further clicks until the current one has been handled.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseAmountClickListener extends DebouncingOnClickListener {
  final PayPasswordFreeAmountSettingBinding binding;
  final PayPasswordFreeAmountSettingActivity activity;

  ChooseAmountClickListener(PayPasswordFreeAmountSettingBinding binding, PayPasswordFreeAmountSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.goToChooseAmountPage();
  }
}
