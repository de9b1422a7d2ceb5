/*
 * Calls the cart fragment's goBack on a debounced click.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class GoBackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final CartFragmentUnbinder holder;
  final CartFragment fragment;

  GoBackClickListener(
    CartFragmentUnbinder holder, CartFragment fragment) {
    this.holder = holder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View clickedView) {
    fragment.goBack();
  }
}
