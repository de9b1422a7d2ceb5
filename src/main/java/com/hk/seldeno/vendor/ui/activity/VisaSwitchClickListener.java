package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import viewbinding.DebouncingClickListener;

/**
 * Sends clicks on the visa switch image to toggleVisaSwitch, with repeat taps debounced.
 */
class VisaSwitchClickListener extends DebouncingClickListener {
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
