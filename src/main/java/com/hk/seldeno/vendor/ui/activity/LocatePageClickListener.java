/*
 * Forwards a debounced click, with its view, to activity.goToLocatePage; any tap that lands before
 * ButterKnife's shared debounce flag resets is ignored.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocatePageClickListener extends DebouncingOnClickListener {
  final VendorSettingBinding binder;

  final VendorSettingActivity activity;

  LocatePageClickListener(VendorSettingBinding binder, VendorSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.goToLocatePage(view);
  }
}
