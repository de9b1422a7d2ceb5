/*
 * Sends debounced clicks on the confirm button to BaseVerifyPhoneActivity's
 * onConfirmButtonClicked, so a quick double tap makes one call.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyButtonClickListener extends DebouncingOnClickListener {
  VerifyButtonClickListener(BaseVerifyPhoneActivityBinding binding, BaseVerifyPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  private final BaseVerifyPhoneActivityBinding binding;
  private final BaseVerifyPhoneActivity activity;

  @Override
  public void doClick(View view) {
    activity.onConfirmButtonClicked();
  }
}
