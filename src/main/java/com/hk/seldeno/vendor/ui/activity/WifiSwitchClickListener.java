/*
 * Calls activity.toggleWifiSwitch with the clicked view on a debounced click; taps before
 * ButterKnife's shared re-enable step are dropped.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WifiSwitchClickListener extends DebouncingOnClickListener {
  final VendorSettingBinding binder;

  final VendorSettingActivity activity;

  WifiSwitchClickListener(VendorSettingBinding binder, VendorSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.toggleWifiSwitch(view);
  }
}
