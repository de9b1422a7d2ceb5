/*
 * Click listener for a fan's call button. It copies the phone number stored under the R.id.data
 * tag on the clicked view into the fragment, then starts the permission-checked call.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import com.hk.seldeno.R;

class FansCallClickListener implements View.OnClickListener {
    final VendorFansFragment fragment;

    FansCallClickListener(VendorFansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The number is saved first because the call may only happen later, from
        // onRequestPermissionsResult.
        fragment.phoneNumber = (String) v.getTag(R.id.data);
        CallPhonePermissionHelper.callPhoneWithPermissionCheck(
                fragment);
    }
}
