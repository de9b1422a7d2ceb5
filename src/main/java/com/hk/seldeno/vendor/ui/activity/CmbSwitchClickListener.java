/*
 * Debounced click handler that passes the clicked view to activity.toggleCmbSwitch; ButterKnife
 * shares one debounce flag across such listeners and drops taps that arrive before it resets.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CmbSwitchClickListener extends DebouncingOnClickListener {
  final VendorSettingBinding binder;

  final VendorSettingActivity activity;

  CmbSwitchClickListener(VendorSettingBinding binder, VendorSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.toggleCmbSwitch(view);
  }
}
