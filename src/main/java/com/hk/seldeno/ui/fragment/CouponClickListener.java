/*
 * Debounced click handler that MallHomeFragmentBinder puts on the receive-coupon area; an accepted
 * click calls the fragment's goToReceiveCoupon.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener extends DebouncingOnClickListener {
  final MallHomeFragmentBinder binder;
  final MallHomeFragment fragment;

  CouponClickListener(MallHomeFragmentBinder binder, MallHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.goToReceiveCoupon();
  }
}
