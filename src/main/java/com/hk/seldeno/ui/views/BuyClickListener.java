/*
 * Debounced click handler for the buy view that forwards the tap to the popup's
 * onButtonBuyClicked; the binder that attached it is kept in outer.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickListener extends DebouncingOnClickListener {
  final GoodsSpecBinder outer;

  final GoodsSpecPopWindow window;

  BuyClickListener(GoodsSpecBinder window, GoodsSpecPopWindow outer) {
    this.outer = window;
    this.window = outer;
  }

  @Override
  public void doClick(View view) {
    window.onButtonBuyClicked();
  }
}
