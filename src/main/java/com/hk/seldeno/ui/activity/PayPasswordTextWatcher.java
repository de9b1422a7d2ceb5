/*
 * Keeps the pay-password screen's buttons in step with the typed text.
 */
package com.hk.seldeno.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.hk.seldeno.R;

import watcher.SimpleTextWatcher;

class PayPasswordTextWatcher extends SimpleTextWatcher {
  final PayPasswordActivity activity;

  PayPasswordTextWatcher(PayPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // The trimmed text only decides whether the clear button shows. INVISIBLE keeps the layout
    // space.
    String text = editable.toString().trim();
    if (TextUtils.isEmpty(text)) {
      this.activity.clearPasswordView.setVisibility(View.INVISIBLE);
    } else {
      this.activity.clearPasswordView.setVisibility(View.VISIBLE);
    }

    // The untrimmed length is compared, so spaces count. With a maximum of 6, five characters
    // leave confirm disabled and the sixth enables it.
    boolean complete = editable.length() == this.activity.getResources().getInteger(R.integer.pay_password_max_length);
    this.activity.confirmPayView.setEnabled(complete);
  }
}
