/*
 * Debounced click handler that calls activity.clickScanVerification without the view; a second tap
 * before ButterKnife's shared debounce flag resets does nothing.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanVerificationClickListener extends DebouncingOnClickListener {
  final VendorVerificationBinding binder;

  final VendorVerificationActivity activity;

  ScanVerificationClickListener(VendorVerificationBinding binder,
      VendorVerificationActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.clickScanVerification();
  }
}
