/*
 * Forwards each click that passes DebouncingOnClickListener's repeat filter to clearCartAll on the
 * activity given at construction, so rapid repeated taps are filtered before reaching the
 * activity.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class ActivityDetailsClearCartListener extends butterknife.internal.DebouncingOnClickListener {
    final ActivityDetailsActivity_ViewBinding binder;
    final ActivityDetailsActivity activity;

    ActivityDetailsClearCartListener(ActivityDetailsActivity_ViewBinding binder
            , ActivityDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clearCartAll();
    }
}
