/*
 * Routes a debounced tap outside the spec popup's content to the popup's close(), so rapid repeat
 * taps collapse into one.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A tap on the blank area around the popup closes it.
 */
class BlankAreaCloseListener extends DebouncingOnClickListener {
  final GoodsSpecBinder outer;

  final GoodsSpecPopWindow window;

  BlankAreaCloseListener(GoodsSpecBinder outer, GoodsSpecPopWindow window) {
    this.outer = outer;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    window.close();
  }
}
