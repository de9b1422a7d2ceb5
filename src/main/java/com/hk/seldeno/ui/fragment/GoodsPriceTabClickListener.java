/*
 * Sends a click on the price tab, which MallSearchGoodsResultBinder wires up, to sortByPrice; the
 * ButterKnife base class drops further clicks until it re-enables clicking on the main thread.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsPriceTabClickListener extends DebouncingOnClickListener {
  final MallSearchGoodsResultBinder binder;
  final MallSearchGoodsResultFragment fragment;

  GoodsPriceTabClickListener(MallSearchGoodsResultBinder binder,
      MallSearchGoodsResultFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.sortByPrice();
  }
}
