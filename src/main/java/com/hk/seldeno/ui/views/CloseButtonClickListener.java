/*
 * Calls the spec popup's close() when its close button is tapped, through ButterKnife's debouncing
 * listener so quick repeat taps are ignored.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The close button closes the popup.
 */
class CloseButtonClickListener extends DebouncingOnClickListener {
  final GoodsSpecBinder outer;

  final GoodsSpecPopWindow window;

  CloseButtonClickListener(GoodsSpecBinder outer, GoodsSpecPopWindow window) {
    this.outer = outer;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    window.close();
  }
}
