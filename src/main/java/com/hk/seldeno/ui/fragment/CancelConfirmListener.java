/*
 * Confirm-dialog callback for cancelling one appointment: onConfirm passes the stored id to
 * cancelAppointment and then dismisses the dialog. onCancel does nothing here.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.ui.views.ConfirmDialogFragment;

/*-package*/ class CancelConfirmListener implements ConfirmDialogFragment.ConfirmListener {
    final AppointmentListFragment fragment;
    /**
     * Holds the appointment id handed over by showCancelDialog, despite its name.
     */
    final String phone;
    final ConfirmDialogFragment dialog;

    CancelConfirmListener(AppointmentListFragment fragment,
                          String phone,
                          ConfirmDialogFragment dialog) {
        this.fragment = fragment;
        this.phone = phone;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // The cancel request starts before the dismiss call runs.
        fragment.cancelAppointment(phone);
        dialog.dismiss();
    }
}
