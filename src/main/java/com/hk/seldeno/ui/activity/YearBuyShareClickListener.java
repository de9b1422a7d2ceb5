/*
 * Forwards each debounced tap on the share button to shareSubject on the YearBuyActivity given at
 * construction; YearBuyActivityBinder creates and detaches it.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class YearBuyShareClickListener extends butterknife.internal.DebouncingOnClickListener {
    final YearBuyActivityBinder binder;
    final YearBuyActivity activity;

    YearBuyShareClickListener(YearBuyActivityBinder binder
            , YearBuyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.shareSubject();
    }
}
