/*
 * Click handler for an address row that reads the row position stored on the view under
 * R.id.position, fetches that address from the fragment's adapter and returns it through
 * returnSelectedAddress.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Address;

class AddressDefaultClickListener implements View.OnClickListener {
    final ShippingAddressListFragment fragment;

    AddressDefaultClickListener(ShippingAddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag(R.id.position);
        Address address = fragment.adapter.getAddress(position);
        fragment.returnSelectedAddress(address);
    }
}
