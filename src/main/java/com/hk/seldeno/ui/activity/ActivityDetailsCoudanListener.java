package com.hk.seldeno.ui.activity;

import android.view.View;

/**
 * On a click, sends ActivityDetailsActivity to goToCoudan; owner is stored and not read.
 */
class ActivityDetailsCoudanListener extends ac.a_2 {
    final ActivityDetailsActivity_ViewBinding owner;
    final ActivityDetailsActivity activity;

    ActivityDetailsCoudanListener(ActivityDetailsActivity_ViewBinding owner, ActivityDetailsActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.goToCoudan();
    }
}
