/*
 * Sends a click on the new-product tab, which MallSearchGoodsResultBinder wires up, to
 * sortByProduct; the ButterKnife debouncing base class ignores extra clicks until it re-enables
 * clicking on the main thread.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsNewProductTabClickListener extends DebouncingOnClickListener {
  final MallSearchGoodsResultBinder binder;
  final MallSearchGoodsResultFragment fragment;

  GoodsNewProductTabClickListener(MallSearchGoodsResultBinder binder,
      MallSearchGoodsResultFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.sortByProduct();
  }
}
