/*
 * Relays edits of one text field to the activity: only afterTextChanged does work, handing the
 * changed Editable to the activity's afterTextChanged, while the two earlier callbacks stay empty.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class AllSaleTextWatcher implements TextWatcher {
  final VendorSettingBinding binder;

  final VendorSettingActivity activity;

  AllSaleTextWatcher(VendorSettingBinding binder, VendorSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
      int after) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    this.activity.afterTextChanged(editable);
  }
}
