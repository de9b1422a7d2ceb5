/*
 * Turns the three choices of the account filter pop-up into codes for applyFilter: 0 for all, 1
 * for WeiXin, 2 for mobile.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.views.FilterAccountPopWindow;

class WithDrawListFilterListener implements FilterAccountPopWindow.FilterListener {
  final WithDrawListActivity activity;

  WithDrawListFilterListener(WithDrawListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAllSelected() {
    activity.applyFilter(0);
  }

  @Override
  public void onWeiXinSelected() {
    activity.applyFilter(1);
  }

  @Override
  public void onMobileSelected() {
    activity.applyFilter(2);
  }
}
