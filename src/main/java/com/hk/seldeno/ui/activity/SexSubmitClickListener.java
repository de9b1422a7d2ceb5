/*
 * Submits the choice held in the check views of EditSexActivity, sending "1" when boyCheck is
 * visible and "0" when girlCheck is.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;

class SexSubmitClickListener implements View.OnClickListener {

    final EditSexActivity activity;

    SexSubmitClickListener(EditSexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // boyCheck is tested first, so it wins if both checks are visible.
        if (activity.boyCheck.getVisibility() == View.VISIBLE) {
            activity.uploadSex("1");
        } else if (activity.girlCheck.getVisibility() == View.VISIBLE) {
            activity.uploadSex("0");
        } else {
            // With neither check shown, nothing is uploaded and a short toast asks the user to
            // choose.
            CustomToast.makeText(activity, activity.getString(R.string.pls_select_sex_tip), Toast.LENGTH_SHORT).show();
        }
    }
}
