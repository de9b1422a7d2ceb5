/*
 * Forwards a click on item_password_free to
 * PayPasswordFreeAmountSettingActivity.togglePasswordFree; the debouncing base class ignores
 * further clicks until the current one has been handled.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TogglePasswordFreeClickListener extends DebouncingOnClickListener {
  final PayPasswordFreeAmountSettingBinding binding;
  final PayPasswordFreeAmountSettingActivity activity;

  TogglePasswordFreeClickListener(PayPasswordFreeAmountSettingBinding binding, PayPasswordFreeAmountSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.togglePasswordFree();
  }
}
