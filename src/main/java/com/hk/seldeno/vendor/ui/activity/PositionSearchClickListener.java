/*
 * On click, has the position activity return its currently selected place through
 * returnSelectedPoi.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

class PositionSearchClickListener implements View.OnClickListener {
  final VendorPositionActivity activity;

  PositionSearchClickListener(VendorPositionActivity target) {
    activity = target;
  }

  @Override
  public void onClick(View view) {
    activity.returnSelectedPoi();
  }
}
