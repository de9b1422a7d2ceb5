/*
 * Calls the cart fragment's makeOrder on a debounced click.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class MakeOrderClickListener extends butterknife.internal.DebouncingOnClickListener {
  final CartFragmentUnbinder holder;
  final CartFragment fragment;

  MakeOrderClickListener(
    CartFragmentUnbinder holder, CartFragment fragment) {
    this.holder = holder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View clickedView) {
    fragment.makeOrder();
  }
}
