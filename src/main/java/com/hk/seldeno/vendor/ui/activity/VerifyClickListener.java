/*
 * Debounced click listener that forwards each click to the verification activity's clickBtnVerify.
 * The base class filters quick repeat clicks, and the stored binding is not read here.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyClickListener extends DebouncingOnClickListener {
    final VendorVerificationBinding binding;
    final VendorVerificationActivity activity;

    VerifyClickListener(VendorVerificationBinding binding, VendorVerificationActivity target) {
        super();
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.clickBtnVerify();
    }
}
