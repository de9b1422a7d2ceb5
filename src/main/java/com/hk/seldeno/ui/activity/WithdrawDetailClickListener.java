/*
 * Starts a call to the service phone from the withdraw detail screen. Nothing happens while
 * servicePhone is null or empty, and confirming the dialog leads on to the permission check.
 */
package com.hk.seldeno.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.hk.seldeno.utils.PhoneUtils;

class WithdrawDetailClickListener implements View.OnClickListener {
    final YCWithDrawDetailActivity activity;

    WithdrawDetailClickListener(YCWithDrawDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(activity.servicePhone)) {
            PhoneUtils.callPhone(activity, activity.servicePhone, new CallPhonePermissionCallback(this));
        }
    }
}
