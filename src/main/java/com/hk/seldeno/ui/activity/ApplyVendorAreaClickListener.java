/*
 * Debounced click handler for the vendor area field. Each click that passes ButterKnife's debounce
 * calls the activity's applyVendorArea.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class ApplyVendorAreaClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ApplyVendorActivityBinding binding;
    final ApplyVendorActivity activity;

    ApplyVendorAreaClickListener(ApplyVendorActivityBinding binding, ApplyVendorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.applyVendorArea();
    }
}
