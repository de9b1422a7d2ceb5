/*
 * Debounced click handler that holds an address binding and its AddOrEditShippingAddressFragment;
 * a click that passes the debounce calls that fragment's chooseRegion.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseRegionClickListener extends DebouncingOnClickListener {
  final AddressFragmentBinding binder;
  final AddOrEditShippingAddressFragment fragment;

  ChooseRegionClickListener(AddressFragmentBinding binder, AddOrEditShippingAddressFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.chooseRegion();
  }
}
