package com.hk.seldeno.ui.activity;

import android.view.View;

/**
 * On a click, calls goToSubmit on ActivityDetailsActivity; owner is stored and not read.
 */
class ActivityDetailsSubmitListener extends ac.a_2 {
    final ActivityDetailsActivity_ViewBinding owner;
    final ActivityDetailsActivity activity;

    ActivityDetailsSubmitListener(ActivityDetailsActivity_ViewBinding owner,
            ActivityDetailsActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.goToSubmit();
    }
}
