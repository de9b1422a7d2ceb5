/*
 * Closes the coupon list dialog when its close button is clicked; the debouncing base class
 * ignores rapid repeat clicks.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class CouponListCloseClickListener extends butterknife.internal.DebouncingOnClickListener {
  final CouponListDialogFragmentBinding holder;
  final CouponListDialogFragment fragment;

  CouponListCloseClickListener(
    CouponListDialogFragmentBinding holder, CouponListDialogFragment fragment) {
    this.holder = holder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View clickedView) {
    fragment.close();
  }
}
