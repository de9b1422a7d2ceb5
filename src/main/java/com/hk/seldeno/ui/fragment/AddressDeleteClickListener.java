/*
 * Click handler that reads the row position from the view's R.id.position tag, fetches that
 * address from the fragment's adapter and passes it to the fragment's editAddress method.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Address;

class AddressDeleteClickListener implements View.OnClickListener {
    final ShippingAddressListFragment fragment;

    AddressDeleteClickListener(ShippingAddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag(R.id.position);
        Address address = fragment.adapter.getAddress(position);
        fragment.editAddress(address);
    }
}
