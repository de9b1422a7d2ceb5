/*
 * Dialog button callback that asks the address list fragment's presenter to delete the address it
 * was built with, identified by list position and address id, then closes the dialog.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.dialog.CommonDialog;

class AddressConfirmListener implements CommonDialog.ButtonListener {

    final ShippingAddressListFragment fragment;
    final int position;
    final int addressId;

    AddressConfirmListener(ShippingAddressListFragment fragment, int position, int addressId) {
        this.fragment = fragment;
        this.position = position;
        this.addressId = addressId;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
        fragment.presenter.deleteAddress(position, addressId);
        dialog.dismiss();
    }
}
