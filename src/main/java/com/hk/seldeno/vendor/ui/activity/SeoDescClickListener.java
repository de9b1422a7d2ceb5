/*
 * Forwards a debounced click with its view to activity.goToSeoDescGoodsPage; ButterKnife drops
 * taps that arrive before its shared re-enable step runs.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeoDescClickListener extends DebouncingOnClickListener {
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
