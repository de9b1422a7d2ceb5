package com.hk.seldeno.ui.fragment;

import android.view.View;

/**
 * Click handler that forwards to CartFragment.deleteAllChoose; the clicked view is ignored.
 */
class DeleteAllChooseClickListener extends ac.a_2 {
  final CartFragmentUnbinder holder;
  final CartFragment fragment;

  DeleteAllChooseClickListener(
    CartFragmentUnbinder holder, CartFragment fragment) {
    this.holder = holder;
    this.fragment = fragment;
  }

  @Override
  public void a(View clickedView) {
    fragment.deleteAllChoose();
  }
}
