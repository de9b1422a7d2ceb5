package com.hk.seldeno.ui.activity;

/**
 * Calls r(1) on the pager tab strip when run.
 */
class SelectPagerTabRunnable implements Runnable {
  final OtoOOrderActivity activity;

  SelectPagerTabRunnable(OtoOOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.pagerTabStrip.r(1);
  }
}
