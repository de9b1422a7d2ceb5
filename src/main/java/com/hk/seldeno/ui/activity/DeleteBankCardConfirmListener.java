/*
 * Handles the delete dialog's confirm button by deleting the card captured by the originating
 * click listener through the adapter's activity, then dismissing the dialog.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.CommonDialog;

class DeleteBankCardConfirmListener implements CommonDialog.ButtonListener {

    final DeleteBankCardClickListener clickListener;

    DeleteBankCardConfirmListener(DeleteBankCardClickListener clickListener) {
      this.clickListener = clickListener;
    }

    @Override
    public void onClick2(CommonDialog dialog, int which) {
      clickListener.holder.activity.deleteBankCard(clickListener.bankCard);
      dialog.dismiss();
    }
  }
