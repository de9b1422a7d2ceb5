/*
 * Debounced click handler for the coupon entry of the mall profile screen; it routes the click
 * into the fragment's shared onClick handler.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener2 extends DebouncingOnClickListener {
  final MineMallFragmentViewBinding binding;
  final MineMallFragment fragment;

  CouponClickListener2(MineMallFragmentViewBinding binding, MineMallFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment's onClick picks its action from this view's id.
    fragment.onClick(view);
  }
}
