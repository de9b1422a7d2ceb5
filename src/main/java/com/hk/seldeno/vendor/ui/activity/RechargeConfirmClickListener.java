/*
 * Debounced click handler for the recharge confirm button that calls confirmRecharge, so taps
 * arriving in quick succession do not each trigger a submission.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeConfirmClickListener extends DebouncingOnClickListener {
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
