/*
 * Click listener on the charge record detail screen. It opens the recharge page for the record
 * being shown, then closes the detail screen.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class ChargeRecordDetailClickListener implements View.OnClickListener {
    final MobileChargeRecordDetailActivity activity;

    ChargeRecordDetailClickListener(MobileChargeRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The record is read from the activity when the click happens, not when the listener is
        // built.
        activity.openRechargePage(activity.record);
        activity.finish();
    }
}
