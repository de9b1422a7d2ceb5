package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Address;

class AddressSelectClickListener implements View.OnClickListener {

    final ShippingAddressListFragment fragment;

    AddressSelectClickListener(ShippingAddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The row position must be stored under R.id.position when the row is bound; without
        // it the unboxing cast throws.
        int position = (Integer) view.getTag(R.id.position);
        Address address = fragment.adapter.getAddress(position);
        // The click goes to the delete confirmation, not to selection; the address id is carried
        // along so the dialog can delete by id.
        fragment.showDeleteConfirmDialog(position, address.address_id);
    }
}
