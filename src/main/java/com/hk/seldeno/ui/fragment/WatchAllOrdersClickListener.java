/*
 * Debounced click handler for the "watch all orders" link of the mall profile screen; it forwards
 * the click to the fragment's onClick.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchAllOrdersClickListener extends DebouncingOnClickListener {
  final MineMallFragmentViewBinding binding;
  final MineMallFragment fragment;

  WatchAllOrdersClickListener(MineMallFragmentViewBinding binding, MineMallFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view id lets the fragment's onClick tell this link apart from the order entries.
    fragment.onClick(view);
  }
}
