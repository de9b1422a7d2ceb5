/*
 * When run, asks the coupon list dialog fragment to adjust its height.
 */
package com.hk.seldeno.ui.fragment;

class CouponListRefreshRunnable implements Runnable {
  final CouponListDialogFragment fragment;

  CouponListRefreshRunnable(CouponListDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.adjustHeight();
  }
}
