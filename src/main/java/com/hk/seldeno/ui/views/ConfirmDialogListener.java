/*
 * Confirmation callback for following. Confirming sends a follow request for the stored position
 * through the detail view, then closes the dialog; cancelling takes no action here.
 */
package com.hk.seldeno.ui.views;

class ConfirmDialogListener implements ConfirmDialogFragment.ConfirmListener {
    final PostDetailView view;
    /**
     * Passed unchanged to requestFollow when the user confirms.
     */
    final int position;
    final ConfirmDialogFragment dialog;

    ConfirmDialogListener(PostDetailView view, int position, ConfirmDialogFragment dialogFragment) {
        this.view = view;
        this.position = position;
        this.dialog = dialogFragment;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        this.view.requestFollow(position);
        dialog.dismiss();
    }
}
