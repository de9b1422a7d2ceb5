/*
 * Closes IMChooseLocationOnMapActivity whenever the dialog this listener is set on is dismissed,
 * for any reason.
 */
package com.hk.seldeno.im.ui.activity;

import android.content.DialogInterface;

class DismissFinishListener implements DialogInterface.OnDismissListener {
    final IMChooseLocationOnMapActivity activity;

    DismissFinishListener(IMChooseLocationOnMapActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();

    }
}
