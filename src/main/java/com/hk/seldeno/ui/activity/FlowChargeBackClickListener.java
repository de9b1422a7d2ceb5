/*
 * On a click, starts recharge payment again for the record shown in
 * FlowChargeRecordDetailActivity, then closes that detail screen.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class FlowChargeBackClickListener implements View.OnClickListener {

    final FlowChargeRecordDetailActivity activity;

    FlowChargeBackClickListener(FlowChargeRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startRechargePay(activity.record);
        activity.finish();

    }
}
