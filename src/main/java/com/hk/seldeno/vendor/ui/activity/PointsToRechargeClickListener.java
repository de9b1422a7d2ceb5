/*
 * Opens the online recharge screen and passes the vendor id and current points from the points
 * list as intent extras.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.Intent;
import android.view.View;

class PointsToRechargeClickListener implements View.OnClickListener {
  final VendorPointsListActivity activity;

  PointsToRechargeClickListener(VendorPointsListActivity target) {
    activity = target;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(activity, VendorOnlineRechargeActivity.class);
    // The extra keys are plain strings, so renaming one here must be matched wherever "vendorId"
    // and "vendorPoint" are read.
    intent.putExtra("vendorId", activity.vendorId);
    intent.putExtra("vendorPoint", activity.vendorPoint);
    activity.startActivity(intent);
  }
}
