/*
 * Forwards a tap on the dialog's second message row to the Builder's second-message listener,
 * passing the dialog and which = -2. It does not dismiss the dialog itself.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

class SecondButtonClickListener implements View.OnClickListener {
    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    SecondButtonClickListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.secondMessageClickListener.onClick(dialog, -2);
    }
}
