/*
 * Click listener for a row's call control: it stores the number tagged under R.id.data in the
 * fragment's phoneNumber, then starts the CALL_PHONE flow that reads that field.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.R;

/*-package*/ class DialPhoneListener implements View.OnClickListener {
    final AppointmentListFragment fragment;

    DialPhoneListener(AppointmentListFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View view) {
        final String phone = (String) view.getTag(R.id.data);
        fragment.phoneNumber = phone;
        CallPhonePermissions.requestCallPhone(fragment);
    }
}
