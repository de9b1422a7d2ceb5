/*
 * Debounced click handler that StoreFragmentBinding sets on the ll_price view; each click is
 * forwarded with its view to StoreFragment.onClick.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class PriceClickListener extends butterknife.internal.DebouncingOnClickListener {
  final StoreFragmentBinding binding;
  final StoreFragment fragment;

  PriceClickListener(StoreFragmentBinding binding, StoreFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
