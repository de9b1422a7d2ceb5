/*
 * Runnable that asks the order activity to reload its consume state when it runs.
 */
package com.hk.seldeno.ui.activity;

class OrderStatusRunnable implements Runnable {
  final OtoOOrderActivity activity;

  OrderStatusRunnable(OtoOOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadConsumeState();
  }
}
