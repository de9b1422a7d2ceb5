/*
 * Keypad click handler that invokes activity.clickNumSix and ignores the view; ButterKnife's
 * debounce lets only the first tap through until its posted reset runs.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NumSixClickListener extends DebouncingOnClickListener {
  final VendorVerificationBinding binder;

  final VendorVerificationActivity activity;

  NumSixClickListener(VendorVerificationBinding binder,
      VendorVerificationActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.clickNumSix();
  }
}
