/*
 * Copies the deposit checkbox state into usePoints and recomputes the cash amount, so the
 * displayed total follows the checkbox.
 */
package com.hk.seldeno.ui.fragment;

import android.widget.CompoundButton;

class PointsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final LifeFeeRechargePayFragment f;

    PointsCheckedListener(LifeFeeRechargePayFragment fragment) {
        f = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        f.usePoints = isChecked;
        f.updatePointsUsage();
    }
}
