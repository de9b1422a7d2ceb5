/*
 * Attached by MyCenterFragmentBinder to fl_std_order3, it passes the tapped view to the fragment's
 * shared onStdClick after debouncing filters out repeat taps.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StdOrder3ClickListener extends DebouncingOnClickListener {
  final MyCenterFragmentBinder binder;

  final MyCenterFragment fragment;

  StdOrder3ClickListener(MyCenterFragmentBinder binder, MyCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onStdClick(view);
  }
}
