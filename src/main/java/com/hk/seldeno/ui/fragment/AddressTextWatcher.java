/*
 * Text listener that makes an address form re-check its save button after each edit to a field it
 * is attached to. Only the after-change callback acts, and it hands the decision to
 * AddOrEditShippingAddressFragment.updateSaveButtonState.
 */
package com.hk.seldeno.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class AddressTextWatcher implements TextWatcher {
    final AddressFragmentBinding host;
    final AddOrEditShippingAddressFragment fragment;

    AddressTextWatcher(final AddressFragmentBinding host, final AddOrEditShippingAddressFragment fragment) {
        this.host = host;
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

        fragment.updateSaveButtonState();

    }
}
