/*
 * Applies a wheel-picker choice on the shipping screen: it shows the company name for the picked
 * index and records that same index in the presenter.
 */
package com.hk.seldeno.ui.activity;

import com.hk.seldeno.ui.dialog.PayDeptWheelDialogFragment;

class LogisticsPickerListener implements PayDeptWheelDialogFragment.OnDeptSelectedListener {
    final ShippingActivity activity;

    LogisticsPickerListener(ShippingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeptSelected(int section) {
        activity.tvLogistics.setText(activity.presenter.getCompanyName(section));
        activity.presenter.selectCompany(section);
    }
}
