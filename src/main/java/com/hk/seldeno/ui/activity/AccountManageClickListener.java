/*
 * Forwards each click on the view it is attached to straight to the activity's startBindFlow
 * method, keeping no other state.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class AccountManageClickListener implements View.OnClickListener {
    final AccountManageActivity activity;

    AccountManageClickListener(AccountManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startBindFlow();
    }
}
