/*
 * Debounced click handler for the address entry of the mall profile screen; it forwards the click
 * to the fragment's shared onClick handler.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickListener extends DebouncingOnClickListener {
  final MineMallFragmentViewBinding binding;
  final MineMallFragment fragment;

  AddressClickListener(MineMallFragmentViewBinding binding, MineMallFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through so that onClick can branch on its id.
    fragment.onClick(view);
  }
}
