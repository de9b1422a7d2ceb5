/*
 * When TimeCountDownTextView reports that its countdown has finished, calls the verify-phone
 * activity's setEnabled with false.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.TimeCountDownTextView;

class VerifyCountDownListener implements TimeCountDownTextView.CountDownFinishListener {
  VerifyCountDownListener(BaseVerifyPhoneActivity activity) {
    this.activity = activity;
  }
  private final BaseVerifyPhoneActivity activity;

  @Override
  public void onCountDownFinished() {
    activity.setEnabled(false);
  }
}
