/*
 * Selects the male option of EditSexActivity by showing boyCheck and hiding girlCheck with GONE;
 * SexSubmitClickListener later reads these visibilities.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class SelectMaleClickListener implements View.OnClickListener {

    final EditSexActivity activity;

    SelectMaleClickListener(EditSexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click on the option that is already selected changes nothing.
        if (activity.boyCheck.getVisibility() != View.VISIBLE) {
            activity.boyCheck.setVisibility(View.VISIBLE);
            activity.girlCheck.setVisibility(View.GONE);
        }
    }
}
