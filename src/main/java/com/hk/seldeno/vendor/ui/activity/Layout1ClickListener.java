/*
 * Debounced click handler for the layout1 view that calls the recharge activity's clickLayout1;
 * the clicked view is not passed on.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Layout1ClickListener extends DebouncingOnClickListener {
  final VendorOnlineRechargeBinder owner;
  final VendorOnlineRechargeActivity activity;

  Layout1ClickListener(VendorOnlineRechargeBinder owner, VendorOnlineRechargeActivity target) {
    this.owner = owner;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.clickLayout1();
  }
}
