/*
 * Forwards long presses to the verification activity's onLongClick and returns its result, which
 * tells Android whether the press was consumed.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

class VerificationLongClickListener implements View.OnLongClickListener {
    final VendorVerificationBinding binding;
    final VendorVerificationActivity activity;

    VerificationLongClickListener(VendorVerificationBinding binding, VendorVerificationActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public boolean onLongClick(View view) {
        return activity.onLongClick();
    }
}
