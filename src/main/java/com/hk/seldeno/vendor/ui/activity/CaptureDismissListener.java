/*
 * When a dialog closes, sends a restart_preview message to the capture activity's handler so the
 * camera preview starts again.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.content.DialogInterface;

import com.hk.seldeno.R;

class CaptureDismissListener implements DialogInterface.OnDismissListener {
    final CaptureActivity activity;

    CaptureDismissListener(CaptureActivity target) {
        this.activity = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // captureHandler must be non-null by the time the dialog is dismissed.
        activity.captureHandler.obtainMessage(R.id.restart_preview).sendToTarget();
    }
}
