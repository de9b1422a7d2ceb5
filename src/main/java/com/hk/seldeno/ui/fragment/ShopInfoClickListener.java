/*
 * Debounced click listener for the shop info row that calls the fragment's goToShopDetail; the
 * binder sets it and clears it.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class ShopInfoClickListener extends butterknife.internal.DebouncingOnClickListener {
  final OtoOrderActivityFragmentBinder binder;

  final OtoOrderActivityFragment target;

  ShopInfoClickListener(OtoOrderActivityFragmentBinder binder, OtoOrderActivityFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.goToShopDetail();
  }
}
