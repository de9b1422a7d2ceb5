/*
 * Opens the life fee record screen on click. A logged-in user goes there directly; otherwise the
 * activity's loginThenStart is called with LifeFeeRecordActivity and null so the login comes
 * first.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.view.View;

import com.hk.seldeno.login.LoginManager;

class LifeFeeRecordClickListener implements View.OnClickListener {
    final LifeFeeActicity activity;

    LifeFeeRecordClickListener(LifeFeeActicity acticity) {
        this.activity = acticity;
    }

    @Override
    public void onClick(View v) {
        if (LoginManager.getInstance().isLoggedIn()) {
            Intent gotoLifeFeeRecord = new Intent(activity, LifeFeeRecordActivity.class);
            activity.startActivity(gotoLifeFeeRecord);
            return;
        }
        activity.loginThenStart(LifeFeeRecordActivity.class, null);
    }
}
