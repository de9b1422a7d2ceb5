/*
 * Keeps the points tabs in step when the user swipes the pager: page 0 selects the add tab and
 * page 1 selects the deduct tab.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.support.v4.view.ViewPager;

class PointsPageChangeListener implements ViewPager.OnPageChangeListener {
  final VendorPointsListActivity activity;

  PointsPageChangeListener(VendorPointsListActivity target) {
    activity = target;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Any position other than 0 or 1 leaves the tab highlight unchanged.
    if (position == 0) {
      activity.selectAddTab();
    } else if(position == 1) {
      activity.selectDeductTab();
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
