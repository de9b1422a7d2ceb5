/*
 * A confirm dialog whose setListener simply hands the listener to ConfirmDialogFragment.
 */
package com.hk.seldeno.ui.views;

/**
 * Asks whether to upload the log file; the listener runs the upload on confirm.
 */
public class UploadLogDialog extends ConfirmDialogFragment {

    public void setListener(ConfirmListener listener) {
        setConfirmListener(listener);
    }
}
