/*
 * Debounced click handler for the fourth order-status entry; it passes the click to the fragment's
 * onClick.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Order4ClickListener extends DebouncingOnClickListener {
  final MineMallFragmentViewBinding binding;
  final MineMallFragment fragment;

  Order4ClickListener(MineMallFragmentViewBinding binding, MineMallFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment's onClick identifies this entry by the view's id.
    fragment.onClick(view);
  }
}
