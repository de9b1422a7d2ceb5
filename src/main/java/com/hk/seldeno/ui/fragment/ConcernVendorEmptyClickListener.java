/*
 * Sends a tap on the empty-list button back to ConcernVendorFragment, which then moves to the main
 * screen through jumpToMain.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

class ConcernVendorEmptyClickListener implements View.OnClickListener {
    final ConcernVendorFragment fragment;

    ConcernVendorEmptyClickListener(ConcernVendorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.jumpToMain();
    }
}
