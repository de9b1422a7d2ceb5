/*
 * Debounced click handler for the search button of the mall profile screen; it calls the
 * fragment's toSearch.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToSearchClickListener extends DebouncingOnClickListener {
  final MineMallFragmentViewBinding binding;
  final MineMallFragment fragment;

  ToSearchClickListener(MineMallFragmentViewBinding binding, MineMallFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Search has its own method, so the view argument is not passed on.
    fragment.toSearch();
  }
}
