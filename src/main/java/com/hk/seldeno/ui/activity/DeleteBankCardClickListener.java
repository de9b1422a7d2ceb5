/*
 * Asks for confirmation before a bank card is deleted: a click opens a title-less CommonDialog
 * whose right button is wired to a DeleteBankCardConfirmListener that reads this listener's
 * adapter and card.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.BankCardListInfo;
import com.hk.seldeno.ui.dialog.CommonDialog;

class DeleteBankCardClickListener implements View.OnClickListener {

    final BankCardListActivity.BankCardAdapter holder;
    final BankCardListInfo.DataEntity bankCard;

    DeleteBankCardClickListener(BankCardListActivity.BankCardAdapter holder, BankCardListInfo.DataEntity bankCard) {
      this.holder = holder;
      this.bankCard = bankCard;
    }

    @Override
    public void onClick(View v) {
      CommonDialog dialog = new CommonDialog.Builder()
          .setShowTitle(false)
          .setMessage(R.string.delete_bank_card)
          .setLeftText(R.string.cancel)
          .setRightText(R.string.btn_ok)
          .setRightListener(new DeleteBankCardConfirmListener(this))
          .create();
      // The dialog is shown through the adapter's activity's support fragment manager under the
      // tag DIALOG.
      dialog.show(holder.activity.getSupportFragmentManager(), "DIALOG");
    }
  }
