/*
 * Confirm-dialog callback: on confirm it makes the item view follow and then closes the dialog,
 * and cancelling does nothing extra.
 */
package com.hk.seldeno.ui.views;

class FansDialogCallback implements ConfirmDialogFragment.ConfirmListener {
    final FansFolloweeItemView itemView;
    final ConfirmDialogFragment dialog;

    FansDialogCallback(FansFolloweeItemView itemView, ConfirmDialogFragment dialog) {
        this.itemView = itemView;
        this.dialog = dialog;
    }


    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        itemView.follow();
        dialog.dismiss();
    }
}
