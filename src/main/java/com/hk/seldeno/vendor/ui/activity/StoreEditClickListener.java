/*
 * Calls activity.goToStoreEditPage with the clicked view on each debounced click; taps before
 * ButterKnife's shared flag resets never reach doClick.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreEditClickListener extends DebouncingOnClickListener {
  final VendorSettingBinding binder;

  final VendorSettingActivity activity;

  StoreEditClickListener(VendorSettingBinding binder, VendorSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.goToStoreEditPage(view);
  }
}
