/*
 * Debounced click handler for the mobile filter view that forwards the tap to the popup's
 * tvFilterMobile; the binder that attached it is held in outer.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterMobileClickListener extends DebouncingOnClickListener {
  final FilterAccountBinder outer;

  final FilterAccountPopWindow window;

  FilterMobileClickListener(FilterAccountBinder window, FilterAccountPopWindow outer) {
    this.outer = window;
    this.window = outer;
  }

  @Override
  public void doClick(View view) {
    window.tvFilterMobile();
  }
}
