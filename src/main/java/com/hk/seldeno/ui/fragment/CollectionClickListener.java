/*
 * Debounced click handler for the collection entry of the mall profile screen; it hands the click
 * to the fragment's shared onClick handler.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectionClickListener extends DebouncingOnClickListener {
  final MineMallFragmentViewBinding binding;
  final MineMallFragment fragment;

  CollectionClickListener(MineMallFragmentViewBinding binding, MineMallFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Passing the view lets the fragment's onClick branch on the view id.
    fragment.onClick(view);
  }
}
