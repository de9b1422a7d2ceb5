/*
 * Debounced click handler for the vendor business field. Each click that passes ButterKnife's
 * debounce calls the activity's applyVendorBusiness.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class ApplyVendorBusinessClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ApplyVendorActivityBinding binding;
    final ApplyVendorActivity activity;

    ApplyVendorBusinessClickListener(ApplyVendorActivityBinding binding, ApplyVendorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.applyVendorBusiness();
    }
}
