/*
 * Forwards a tap on the dialog's negative button to the Builder's negative listener, passing the
 * dialog and which = -2. It does not dismiss the dialog itself.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

class ThirdButtonClickListener implements View.OnClickListener {
    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    ThirdButtonClickListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeClickListener.onClick(dialog, -2);
    }
}
