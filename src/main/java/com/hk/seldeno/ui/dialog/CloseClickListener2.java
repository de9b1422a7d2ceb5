/*
 * Click listener for CommonDialog's close icon; each click dismisses the dialog passed to its
 * constructor.
 */
package com.hk.seldeno.ui.dialog;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
    final CommonDialog outer;

    CloseClickListener2(CommonDialog commonDialog) {
        outer = commonDialog;
    }

    @Override
    public void onClick(View v) {
        outer.dismiss();
    }
}
