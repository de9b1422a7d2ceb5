/*
 * Confirmation callback for deleting a post. Confirming asks the detail view to delete and then
 * closes the dialog, while cancelling takes no action in this class.
 */
package com.hk.seldeno.ui.views;

class ConfirmDialogCancelListener implements ConfirmDialogFragment.ConfirmListener {
    final PostDetailView view;
    final ConfirmDialogFragment dialog;

    ConfirmDialogCancelListener(PostDetailView view, ConfirmDialogFragment dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        this.view.requestDelete();
        this.dialog.dismiss();
    }
}
