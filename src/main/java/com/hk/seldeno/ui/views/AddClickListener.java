/*
 * Forwards a debounced tap on the plus button to the spec popup's add(); ButterKnife's debouncing
 * base class drops taps that come too quickly.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The plus button raises the quantity by one.
 */
class AddClickListener extends DebouncingOnClickListener {
  final GoodsSpecBinder outer;

  final GoodsSpecPopWindow window;

  AddClickListener(GoodsSpecBinder outer, GoodsSpecPopWindow window) {
    this.outer = outer;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    window.add();
  }
}
