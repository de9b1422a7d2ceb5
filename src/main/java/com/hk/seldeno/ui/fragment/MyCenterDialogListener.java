/*
 * Button listener for a CommonDialog on MyCenterFragment: whichever button is pressed, it closes
 * the distribution dialog and opens the distribution page.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.dialog.CommonDialog;

/*-package*/ class MyCenterDialogListener implements CommonDialog.ButtonListener {
    final MyCenterFragment fragment;

    MyCenterDialogListener(MyCenterFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick2(CommonDialog dialog, int whichButton) {
        fragment.dismissDistributionDialog();
        fragment.openDistributionPage();
    }
}
