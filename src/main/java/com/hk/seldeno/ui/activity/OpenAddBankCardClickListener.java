/*
 * Click handler that opens AddBankCardActivity from the bank card list with a plain intent, so the
 * new activity starts with no extras.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.view.View;

class OpenAddBankCardClickListener implements View.OnClickListener {
    final BankCardListActivity activity;

    OpenAddBankCardClickListener(BankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AddBankCardActivity.class);
        activity.startActivity(intent);
    }
}
