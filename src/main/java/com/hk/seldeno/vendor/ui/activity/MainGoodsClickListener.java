/*
 * Debounced click handler that calls activity.goToEditMainGoodsPage with the tapped view; the
 * debouncing base class runs doClick, not onClick, for each accepted tap.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainGoodsClickListener extends DebouncingOnClickListener {
  final VendorSettingBinding binder;

  final VendorSettingActivity activity;

  MainGoodsClickListener(VendorSettingBinding binder, VendorSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.goToEditMainGoodsPage(view);
  }
}
