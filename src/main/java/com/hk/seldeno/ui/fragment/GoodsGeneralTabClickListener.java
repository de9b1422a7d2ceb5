package com.hk.seldeno.ui.fragment;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced tab_general click to sortByGeneral.
 */
class GoodsGeneralTabClickListener extends DebouncingClickListener {
  final MallSearchGoodsResultBinder binder;
  final MallSearchGoodsResultFragment fragment;

  GoodsGeneralTabClickListener(MallSearchGoodsResultBinder binder,
      MallSearchGoodsResultFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.sortByGeneral();
  }
}
