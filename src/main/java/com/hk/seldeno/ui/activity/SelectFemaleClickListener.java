/*
 * Selects the female option in EditSexActivity by showing girlCheck and removing boyCheck from the
 * layout, so the two checks behave as a two-way choice.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class SelectFemaleClickListener implements View.OnClickListener {

    final EditSexActivity activity;

    SelectFemaleClickListener(EditSexActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing if girlCheck is already visible.
        if (activity.girlCheck.getVisibility() != View.VISIBLE) {
            activity.girlCheck.setVisibility(View.VISIBLE);
            activity.boyCheck.setVisibility(View.GONE);
        }
    }
}
