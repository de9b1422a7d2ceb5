/*
 * On a click, uploads the sex value "1" through EditSexActivity straight away, ignoring the state
 * of the check views.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class SexMaleClickListener implements View.OnClickListener {

    final EditSexActivity activity;


    SexMaleClickListener(EditSexActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.uploadSex("1");
    }
}
