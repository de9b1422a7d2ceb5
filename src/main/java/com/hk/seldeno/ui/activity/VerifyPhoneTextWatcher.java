/*
 * After every edit to the watched text, calls the verify-phone activity's refresh.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

class VerifyPhoneTextWatcher extends SimpleTextWatcher {
  VerifyPhoneTextWatcher(BaseVerifyPhoneActivity activity) {
    this.activity = activity;
  }
  private final BaseVerifyPhoneActivity activity;

  @Override
  public void afterTextChanged(Editable s) {
    activity.refresh();
  }
}
