/*
 * Debounced click handler that passes the clicked view to activity.toggleVisaSwitch; ButterKnife's
 * shared flag drops taps until its posted reset runs.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisaSwitchClickListener extends DebouncingOnClickListener {
  final VendorSettingBinding binder;

  final VendorSettingActivity activity;

  VisaSwitchClickListener(VendorSettingBinding binder, VendorSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.toggleVisaSwitch(view);
  }
}
