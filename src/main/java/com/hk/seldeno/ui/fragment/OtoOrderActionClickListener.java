/*
 * Click listener that opens the cancel-order dialog by delegating to the fragment's
 * showCancelDialog, which holds the actual dialog setup.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

/**
 * OnClick listener that triggers cancel order dialog display.
 */
class OtoOrderActionClickListener implements View.OnClickListener {

    private final OtoOrderActivityFragment fragment;

    OtoOrderActionClickListener(OtoOrderActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showCancelDialog();
    }
}
