/*
 * Dialog button listener that closes the fragment's dialog and opens the distribution web page.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.dialog.CommonDialog;

class MineMallDialogListener implements CommonDialog.ButtonListener {
    final MineMallFragment fragment;

    MineMallDialogListener(MineMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick2(CommonDialog dialog, int button) {
        // The dialog is dismissed first, then the web page opens.
        fragment.dismissDialog();
        fragment.openDistributionWeb();
    }
}
