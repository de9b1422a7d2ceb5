/*
 * After each edit, reformats the edited text in place with ImageUtils.formatMoney, then
 * re-evaluates whether the withdraw submit is enabled.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;

import com.hk.seldeno.utils.ImageUtils;

import watcher.SimpleTextWatcher;

class WithdrawMoneyFormatWatcher extends SimpleTextWatcher {
  final WithdrawMoneyActivity activity;

  WithdrawMoneyFormatWatcher(WithdrawMoneyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    ImageUtils.formatMoney(s);
    activity.updateSubmitEnabled();
  }
}
