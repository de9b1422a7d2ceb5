package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import viewbinding.DebouncingClickListener;

/**
 * Sends scan clicks to clickScanVerification; the clicked view is not passed on.
 */
class ScanVerificationClickListener extends DebouncingClickListener {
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
