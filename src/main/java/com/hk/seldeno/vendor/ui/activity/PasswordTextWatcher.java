/*
 * Toggles the clear button's visibility as the watched text changes, showing the button only while
 * the text holds at least one non-blank character.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.text.TextUtils;
import android.view.View;

import watcher.SimpleTextWatcher;

class PasswordTextWatcher extends SimpleTextWatcher {
  final VendorVerificationActivity activity;

  PasswordTextWatcher(VendorVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Trimming makes input of only spaces count as empty, so "  " hides the button.
    String password = s.toString().trim();
    activity.layout_clear_password.setVisibility(TextUtils.isEmpty(password)
        ? View.INVISIBLE
        : View.VISIBLE);
  }
}
