/*
 * Opens the shop detail page when the vendor info area on the scan pay screen is tapped;
 * ButterKnife's debouncing base filters out rapid repeat taps.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopInfoClickListener extends DebouncingOnClickListener {
    final ScanPayActivity_ViewBinding binding;
    final ScanPayActivity activity;

    ShopInfoClickListener(ScanPayActivity_ViewBinding binding, ScanPayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goToShopDetailPage();
    }

}
