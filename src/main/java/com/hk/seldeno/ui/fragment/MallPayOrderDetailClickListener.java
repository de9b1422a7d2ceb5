package com.hk.seldeno.ui.fragment;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced click on btn_check_order to goToOrderDetailPage.
 */
class MallPayOrderDetailClickListener extends DebouncingClickListener {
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
