/*
 * Debounced click handler that passes the view to activity.submit, so a double tap that arrives
 * before the reset calls submit once.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final VendorSettingBinding binder;

  final VendorSettingActivity activity;

  SubmitClickListener(VendorSettingBinding binder, VendorSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.submit(view);
  }
}
