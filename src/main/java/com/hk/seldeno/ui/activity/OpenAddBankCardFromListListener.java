/*
 * Click handler built the same way, which also opens AddBankCardActivity from BankCardListActivity
 * with a fresh intent carrying no extras.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.view.View;

class OpenAddBankCardFromListListener implements View.OnClickListener {
    final BankCardListActivity activity;

    OpenAddBankCardFromListListener(BankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AddBankCardActivity.class);
        activity.startActivity(intent);
    }
}
