/*
 * Back-button handler for AddBankCardActivity. When formPage is 5, it opens WithdrawMoneyActivity
 * using the activity's own intent, so that intent's extras carry over. In every case it then
 * finishes the activity.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class BackToWithdrawClickListener implements View.OnClickListener {
    final AddBankCardActivity activity;

    BackToWithdrawClickListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.formPage == 5) {
            activity.intent.setClass(activity, WithdrawMoneyActivity.class);
            activity.startActivity(activity.intent);
        }

        activity.finish();
    }
}
