/*
 * Calls the spec popup's minus() for a tap on the minus button; as a debouncing listener, it drops
 * taps that follow the last one too closely.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The minus button lowers the quantity by one.
 */
class MinusClickListener extends DebouncingOnClickListener {
  final GoodsSpecBinder outer;

  final GoodsSpecPopWindow window;

  MinusClickListener(GoodsSpecBinder outer, GoodsSpecPopWindow window) {
    this.outer = outer;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    window.minus();
  }
}
