/*
 * Sends clicks on the audio-verification button to the verify-phone activity's
 * sendAudioVerifyCode. Because it extends ButterKnife's DebouncingOnClickListener, the work is in
 * doClick, and rapid repeat taps are dropped before they reach the activity.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioVerifyClickListener extends DebouncingOnClickListener {
  AudioVerifyClickListener(BaseVerifyPhoneActivityBinding binding, BaseVerifyPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  private final BaseVerifyPhoneActivityBinding binding;
  private final BaseVerifyPhoneActivity activity;

  @Override
  public void doClick(View view) {
    activity.sendAudioVerifyCode();
  }
}
