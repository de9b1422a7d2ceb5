/*
 * Debounced click handler that passes the tapped view to activity.goToSeoKeyGoodsPage; taps on any
 * debounced view before ButterKnife's posted reset are ignored.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeoKeyClickListener extends DebouncingOnClickListener {
  final VendorSettingBinding binder;

  final VendorSettingActivity activity;

  SeoKeyClickListener(VendorSettingBinding binder, VendorSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.goToSeoKeyGoodsPage(view);
  }
}
