/*
 * Forwards checked-state changes of checkbox_password_free to onPasswordFreeCheckChanged. Only the
 * button, cast to CheckBox, is passed on, so the handler must read the new state from the box
 * itself.
 */
package com.hk.seldeno.ui.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.internal.Finder;

class PasswordFreeCheckListener implements CompoundButton.OnCheckedChangeListener {
  final PayPasswordFreeAmountSettingBinding binding;
  final PayPasswordFreeAmountSettingActivity activity;
  final Finder finder;

  PasswordFreeCheckListener(PayPasswordFreeAmountSettingBinding binding, PayPasswordFreeAmountSettingActivity activity, Finder finder) {
    this.binding = binding;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // castParam names the callback, the handler and both parameter positions, so a failed cast
    // reports exactly which argument was wrong.
    this.activity.onPasswordFreeCheckChanged((CheckBox) this.finder.castParam(button, "onCheckedChanged", 0, "onPasswordFreeCheckChanged", 0));
  }
}
