/*
 * Debounced click handler that calls activity.chooseVendorAvatar with the tapped view; ButterKnife
 * blocks further taps until its posted reset runs.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VendorAvatarClickListener extends DebouncingOnClickListener {
  final VendorSettingBinding binder;

  final VendorSettingActivity activity;

  VendorAvatarClickListener(VendorSettingBinding binder, VendorSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.chooseVendorAvatar(view);
  }
}
