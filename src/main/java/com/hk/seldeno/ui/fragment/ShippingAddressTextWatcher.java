/*
 * Text watcher that asks AddOrEditShippingAddressFragment to refresh its save button after every
 * edit; the two callbacks that fire before and during a change do nothing.
 */
package com.hk.seldeno.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class ShippingAddressTextWatcher implements TextWatcher {
  final AddressFragmentBinding owner;
  final AddOrEditShippingAddressFragment fragment;

  ShippingAddressTextWatcher(AddressFragmentBinding owner,
      AddOrEditShippingAddressFragment fragment) {
    this.owner = owner;
    this.fragment = fragment;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // afterTextChanged runs once the Editable already holds the new text, so the state check sees
    // the current input.
    fragment.updateSaveButtonState();
  }
}
