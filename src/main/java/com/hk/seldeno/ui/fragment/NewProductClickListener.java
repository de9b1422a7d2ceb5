package com.hk.seldeno.ui.fragment;

import android.view.View;

/**
 * Forwards new-product clicks to the fragment's shared onClick, which then tells the clicked views
 * apart.
 */
class NewProductClickListener extends ac.a_2 {
  final StoreFragmentBinding binding;
  final StoreFragment fragment;

  NewProductClickListener(StoreFragmentBinding binding, StoreFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.onClick(view);
  }
}
