/*
 * Forwards each debounced tap on the share button to shareSubject on the
 * YearBuyTopicsDetailActivity given at construction; YearBuyTopicsDetailActivityBinder creates
 * this listener and removes it on unbind.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class YearBuyTopicsDetailShareClickListener extends butterknife.internal.DebouncingOnClickListener {
    final YearBuyTopicsDetailActivityBinder binder;
    final YearBuyTopicsDetailActivity activity;

    YearBuyTopicsDetailShareClickListener(YearBuyTopicsDetailActivityBinder binder
            , YearBuyTopicsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.shareSubject();
    }
}
