/*
 * On click, highlights the add tab and moves the points pager to page 0, so the tab highlight and
 * the shown page agree.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

class PointsFirstTabClickListener implements View.OnClickListener {
  final VendorPointsListActivity activity;

  PointsFirstTabClickListener(VendorPointsListActivity target) {
    activity = target;
  }

  @Override
  public void onClick(View view) {
    activity.selectAddTab();
    activity.viewPager.setCurrentItem(0);
  }
}
