/*
 * On click, highlights the deduct tab and moves the points pager to page 1, so the tab highlight
 * and the shown page agree.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

class PointsSecondTabClickListener implements View.OnClickListener {
  final VendorPointsListActivity activity;

  PointsSecondTabClickListener(VendorPointsListActivity target) {
    activity = target;
  }

  @Override
  public void onClick(View view) {
    activity.selectDeductTab();
    activity.viewPager.setCurrentItem(1);
  }
}
