package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import viewbinding.DebouncingClickListener;

/**
 * Sends clicks on the SEO description row to goToSeoDescGoodsPage, with repeat taps debounced.
 */
class SeoDescClickListener extends DebouncingClickListener {
  final VendorSettingBinding binder;

  final VendorSettingActivity activity;

  SeoDescClickListener(VendorSettingBinding binder, VendorSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.goToSeoDescGoodsPage(view);
  }
}
