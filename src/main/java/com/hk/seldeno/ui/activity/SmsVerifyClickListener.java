package com.hk.seldeno.ui.activity;

import android.view.View;

import bindings.DebouncingClickListener;

/**
 * Sends an SMS verification code on a debounced click of the SMS button.
 */
class SmsVerifyClickListener extends DebouncingClickListener {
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
