/*
 * Sends a click on the sale-count tab, which MallSearchGoodsResultBinder wires up, to
 * sortBySaleNum; the ButterKnife base class drops repeat clicks until it re-enables clicking on
 * the main thread.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsSaleNumTabClickListener extends DebouncingOnClickListener {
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
