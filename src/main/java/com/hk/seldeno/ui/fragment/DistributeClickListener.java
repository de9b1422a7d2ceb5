/*
 * Debounced click handler for the distribution entry of the mall profile screen; it forwards the
 * click to the fragment's shared onClick handler.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DistributeClickListener extends DebouncingOnClickListener {
  final MineMallFragmentViewBinding binding;
  final MineMallFragment fragment;

  DistributeClickListener(MineMallFragmentViewBinding binding, MineMallFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view id tells the fragment's onClick which entry was tapped.
    fragment.onClick(view);
  }
}
