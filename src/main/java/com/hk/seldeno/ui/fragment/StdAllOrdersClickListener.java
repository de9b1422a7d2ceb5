/*
 * Attached by MyCenterFragmentBinder to ll_watch_all_order_std, it passes the tapped view to the
 * fragment's shared onStdClick after debouncing filters out repeat taps.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StdAllOrdersClickListener extends DebouncingOnClickListener {
  final MyCenterFragmentBinder binder;

  final MyCenterFragment fragment;

  StdAllOrdersClickListener(MyCenterFragmentBinder binder, MyCenterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onStdClick(view);
  }
}
