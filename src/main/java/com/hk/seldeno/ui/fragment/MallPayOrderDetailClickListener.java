/*
 * Forwards a debounced click on btn_check_order, attached by MallPaySuccessFragmentBinder, to the
 * fragment's goToOrderDetailPage; quick repeat taps are ignored by the ButterKnife base class.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallPayOrderDetailClickListener extends DebouncingOnClickListener {
  final MallPaySuccessFragmentBinder binder;
  final MallPaySuccessFragment fragment;

  MallPayOrderDetailClickListener(MallPaySuccessFragmentBinder binder,
      MallPaySuccessFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.goToOrderDetailPage();
  }
}
