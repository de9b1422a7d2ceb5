/*
 * Ties the points check box on the pay screen to PayActivity's usePoints flag and its amount
 * recalculation.
 */
package com.hk.seldeno.ui.activity;

import android.widget.CompoundButton;

/**
 * Ticking "use all points" deducts the points from the amount to pay; unticking adds them back.
 */
class AllUsePointsListener implements CompoundButton.OnCheckedChangeListener {
    final PayActivity activity;

    AllUsePointsListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag is set before updateAmounts, so the recalculation reads the new choice.
        activity.usePoints = isChecked;
        activity.updateAmounts();
    }
}
