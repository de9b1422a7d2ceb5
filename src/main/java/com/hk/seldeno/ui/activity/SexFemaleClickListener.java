/*
 * On a click, uploads the sex value "0" through EditSexActivity straight away, without reading
 * either check view.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class SexFemaleClickListener implements View.OnClickListener {

    final EditSexActivity activity;

    SexFemaleClickListener(EditSexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.uploadSex("0");
    }
}
