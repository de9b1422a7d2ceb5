/*
 * Sends a click on the general sort tab, which MallSearchGoodsResultBinder wires up, to
 * sortByGeneral; the ButterKnife base class drops repeat clicks until it re-enables clicking on
 * the main thread.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsGeneralTabClickListener extends DebouncingOnClickListener {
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
