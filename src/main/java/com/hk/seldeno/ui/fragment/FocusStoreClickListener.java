package com.hk.seldeno.ui.fragment;

import android.view.View;

/**
 * Forwards clicks on the focus view to the fragment's shared onClick, which tells the sources
 * apart by the view.
 */
class FocusStoreClickListener extends ac.a_2 {
  final StoreFragmentBinding binding;
  final StoreFragment fragment;

  FocusStoreClickListener(StoreFragmentBinding binding, StoreFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.onClick(view);
  }
}
