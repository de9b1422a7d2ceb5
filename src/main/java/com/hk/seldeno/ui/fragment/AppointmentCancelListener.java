/*
 * Click listener for a list row's cancel control: it reads the appointment id stored under the
 * R.id.data view tag and asks AppointmentListFragment to show its cancel confirmation.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.R;

/*-package*/ class AppointmentCancelListener implements View.OnClickListener {

    final AppointmentListFragment fragment;

    AppointmentCancelListener(AppointmentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String id = (String) v.getTag(R.id.data);
        fragment.showCancelDialog(id);
    }
}
