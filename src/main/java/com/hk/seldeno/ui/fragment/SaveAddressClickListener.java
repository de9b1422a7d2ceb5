/*
 * Debounced click handler for the save button of the add-or-edit shipping address form; it calls
 * the fragment's saveAddress.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveAddressClickListener extends DebouncingOnClickListener {
  final AddressFragmentBinding binding;
  final AddOrEditShippingAddressFragment fragment;

  SaveAddressClickListener(AddressFragmentBinding binding, AddOrEditShippingAddressFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The save goes straight to saveAddress without passing through a shared onClick.
    fragment.saveAddress();
  }
}
