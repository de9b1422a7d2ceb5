package com.hk.seldeno.ui.fragment;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced tab_sale_num click to sortBySaleNum.
 */
class GoodsSaleNumTabClickListener extends DebouncingClickListener {
  final MallSearchGoodsResultBinder binder;
  final MallSearchGoodsResultFragment fragment;

  GoodsSaleNumTabClickListener(MallSearchGoodsResultBinder binder,
      MallSearchGoodsResultFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.sortBySaleNum();
  }
}
