/*
 * Supplies ButterKnife with a binder for the password-free amount screen: bind returns a new
 * PayPasswordFreeAmountSettingBinding built from the target, finder and source.
 */
package com.hk.seldeno.ui.activity;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;
import butterknife.Unbinder;

public final class PayPasswordFreeAmountSettingActivity_ViewBinder implements ViewBinder<PayPasswordFreeAmountSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, PayPasswordFreeAmountSettingActivity target,
      Object source) {
    return new PayPasswordFreeAmountSettingBinding<>(target, finder, source);
  }
}
