/*
 * Relays clicks on the bound view to ActivityDetailsActivity.goToCoudan; Butterknife's debouncing
 * base class calls doClick and drops rapid repeat clicks, and the owning view binding is kept
 * alongside.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class ActivityDetailsCoudanListener extends butterknife.internal.DebouncingOnClickListener {
    final ActivityDetailsActivity_ViewBinding owner;
    final ActivityDetailsActivity activity;

    ActivityDetailsCoudanListener(ActivityDetailsActivity_ViewBinding owner, ActivityDetailsActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goToCoudan();
    }
}
