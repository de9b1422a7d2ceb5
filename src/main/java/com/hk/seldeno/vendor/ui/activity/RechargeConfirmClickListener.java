package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards debounced clicks on the confirm button to confirmRecharge on the activity.
 */
class RechargeConfirmClickListener extends DebouncingClickListener {
  final VendorOnlineRechargeBinder owner;
  final VendorOnlineRechargeActivity activity;

  RechargeConfirmClickListener(VendorOnlineRechargeBinder owner, VendorOnlineRechargeActivity target) {
    this.owner = owner;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.confirmRecharge();
  }
}
