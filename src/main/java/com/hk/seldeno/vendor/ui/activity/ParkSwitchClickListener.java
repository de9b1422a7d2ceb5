/*
 * Debounced click handler that passes the clicked view to activity.toggleParkSwitch; taps on any
 * debounced view are blocked until ButterKnife's posted reset runs.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ParkSwitchClickListener extends DebouncingOnClickListener {
  final VendorSettingBinding binder;

  final VendorSettingActivity activity;

  ParkSwitchClickListener(VendorSettingBinding binder, VendorSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.toggleParkSwitch(view);
  }
}
