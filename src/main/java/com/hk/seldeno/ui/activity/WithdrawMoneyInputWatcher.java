/*
 * After each edit, only re-evaluates whether the withdraw submit is enabled, leaving the text
 * unchanged.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import watcher.SimpleTextWatcher;

class WithdrawMoneyInputWatcher extends SimpleTextWatcher {
  final WithdrawMoneyActivity activity;

  WithdrawMoneyInputWatcher(WithdrawMoneyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    activity.updateSubmitEnabled();
  }
}
