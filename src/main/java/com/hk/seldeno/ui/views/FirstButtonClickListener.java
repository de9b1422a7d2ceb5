/*
 * Forwards a tap on the dialog's first message row to the Builder's message listener, passing the
 * dialog and which = -2. It does not dismiss the dialog itself.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

class FirstButtonClickListener implements View.OnClickListener {
    final CustomDialog.Builder builder;
    final CustomDialog dialog;

    FirstButtonClickListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.messageClickListener.onClick(dialog, -2);
    }
}
