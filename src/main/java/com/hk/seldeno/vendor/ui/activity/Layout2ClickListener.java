/*
 * Debounced click handler for the layout2 view that calls the recharge activity's clickLayout2;
 * the clicked view is not passed on.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Layout2ClickListener extends DebouncingOnClickListener {
  final VendorOnlineRechargeBinder owner;
  final VendorOnlineRechargeActivity activity;

  Layout2ClickListener(VendorOnlineRechargeBinder owner, VendorOnlineRechargeActivity target) {
    this.owner = owner;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.clickLayout2();
  }
}
