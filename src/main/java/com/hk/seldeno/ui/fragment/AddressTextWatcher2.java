/*
 * Text watcher for the address form: each time a watched field's text has changed, it asks the
 * fragment to recompute whether the save button should be enabled. The other two callbacks do
 * nothing.
 */
package com.hk.seldeno.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class AddressTextWatcher2 implements TextWatcher{
	final AddressFragmentBinding owner;
	final AddOrEditShippingAddressFragment fragment;
	AddressTextWatcher2(AddressFragmentBinding owner, AddOrEditShippingAddressFragment fragment){
		this.owner = owner;
		this.fragment = fragment;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.updateSaveButtonState();
	}
	
}
