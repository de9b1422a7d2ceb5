package com.hk.seldeno.ui.activity;

/**
 * Selects the second tab when run: the pager tab strip follows the pager, as a tab click does.
 */
class SelectPagerTabRunnable implements Runnable {
  final OtoOOrderActivity activity;

  SelectPagerTabRunnable(OtoOOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.pager.setCurrentItem(1);
  }
}
