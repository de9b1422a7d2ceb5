/*
 * Maps item positions 0 through 7 of an AdapterView to VendorMainActivity actions; any other
 * position does nothing.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class VendorMainItemClickListener implements AdapterView.OnItemClickListener {

    final VendorMainActivity activity;

    VendorMainItemClickListener(VendorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                // Position 0 opens verification with the "consume_code" mode string.
                activity.openVerification("consume_code");
                break;
            case 1:
                activity.openOrders();
                break;
            case 2:
                // Position 2 calls the injected presenter instead of an activity method, so it
                // needs VendorMainActivity_MembersInjector to have filled vendorPresenter first.
                activity.vendorPresenter.load();
                break;
            case 3:
                activity.openFans();
                break;
            case 4:
                activity.openUserAgreement();
                break;
            case 5:
                activity.openSettings();
                break;
            case 6:
                activity.openAbout();
                break;
            case 7:
                // Position 7 logs out; no confirmation happens in this listener.
                activity.logout();
                break;
        }
    }
}
