/*
 * Debounced click handler for the back button of the mall profile screen; it calls the fragment's
 * goBack directly instead of onClick.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoBackClickListener2 extends DebouncingOnClickListener {
  final MineMallFragmentViewBinding binding;
  final MineMallFragment fragment;

  GoBackClickListener2(MineMallFragmentViewBinding binding, MineMallFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not needed here because back has its own method.
    fragment.goBack();
  }
}
