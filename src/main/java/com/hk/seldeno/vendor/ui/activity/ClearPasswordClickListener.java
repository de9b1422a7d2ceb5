/*
 * Debounced click listener that forwards a click to the verification activity's clearPassword. The
 * base class filters quick repeat clicks before doClick runs, and the stored binding is not read
 * here.
 */
package com.hk.seldeno.vendor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearPasswordClickListener extends DebouncingOnClickListener {
    final VendorVerificationBinding binding;
    final VendorVerificationActivity activity;

    ClearPasswordClickListener(VendorVerificationBinding binding, VendorVerificationActivity target) {
        super();
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.clearPassword();
    }
}
