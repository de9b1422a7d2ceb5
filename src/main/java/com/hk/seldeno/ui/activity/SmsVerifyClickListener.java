/*
 * Routes debounced clicks on the SMS button to BaseVerifyPhoneActivity's sendSmsVerifyCode, so
 * quick double taps call it once instead of twice.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmsVerifyClickListener extends DebouncingOnClickListener {
  SmsVerifyClickListener(BaseVerifyPhoneActivityBinding binding, BaseVerifyPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  private final BaseVerifyPhoneActivityBinding binding;
  private final BaseVerifyPhoneActivity activity;

  @Override
  public void doClick(View view) {
    activity.sendSmsVerifyCode();
  }
}
