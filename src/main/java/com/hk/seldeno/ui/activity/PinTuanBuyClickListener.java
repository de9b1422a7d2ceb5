/*
 * Debounced click handler for the buy layout of PinTuanDetailActivity; each accepted click calls
 * goToMallOrderPage, and clicks that arrive while the debounce is active are ignored.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinTuanBuyClickListener extends DebouncingOnClickListener {
    final PinTuanDetailBinding binding;
    final PinTuanDetailActivity activity;

    PinTuanBuyClickListener(PinTuanDetailBinding binding, PinTuanDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goToMallOrderPage();
    }
}
