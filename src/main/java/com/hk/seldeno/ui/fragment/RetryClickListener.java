/*
 * Click handler that starts adding a new shipping address by calling the fragment's addAddress
 * method.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final ShippingAddressListFragment fragment;

    RetryClickListener(ShippingAddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.addAddress();
    }
}
