/*
 * Click listener on the phone recharge screen that opens the charge record list. It does this
 * directly for a logged-in user, and through the activity's login flow for anyone else.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.login.LoginManager;

class MobileRechargeRecordListener implements View.OnClickListener {
    final MobileRechargeActivity activity;

    MobileRechargeRecordListener(MobileRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Login state is read from the LoginManager singleton when the click happens. When the
        // user is logged out, loginThenStart gets the list class and null as its second argument.
        if (LoginManager.getInstance().isLoggedIn()) {
            Intent intent = new Intent(activity, ChargeRecordListActivity.class);
            activity.startActivity(intent);
        } else {
            activity.loginThenStart(ChargeRecordListActivity.class, null);
        }
    }
}
