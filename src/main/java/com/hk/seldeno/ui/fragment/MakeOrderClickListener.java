package com.hk.seldeno.ui.fragment;

import android.view.View;

/**
 * Click handler that forwards to CartFragment.makeOrder; the clicked view is ignored.
 */
class MakeOrderClickListener extends ac.a_2 {
  final CartFragmentUnbinder holder;
  final CartFragment fragment;

  MakeOrderClickListener(
    CartFragmentUnbinder holder, CartFragment fragment) {
    this.holder = holder;
    this.fragment = fragment;
  }

  @Override
  public void a(View clickedView) {
    fragment.makeOrder();
  }
}
