/*
 * Relays clicks to ActivityDetailsActivity.goToCommentListPageIfNeed, which decides itself whether
 * to navigate; Butterknife's debouncing base class calls doClick and drops rapid repeat clicks on
 * the bound view.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class ActivityDetailsCommentListListener extends butterknife.internal.DebouncingOnClickListener {
    final ActivityDetailsActivity_ViewBinding owner;
    final ActivityDetailsActivity activity;

    ActivityDetailsCommentListListener(ActivityDetailsActivity_ViewBinding owner,
            ActivityDetailsActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goToCommentListPageIfNeed();
    }
}
