package com.hk.seldeno.ui.activity;

import android.view.View;

/**
 * On a click, opens the face-to-face pay page of ActivityDetailsActivity; owner is stored and not
 * read.
 */
class ActivityDetailsFaceToFaceListener extends ac.a_2 {
    final ActivityDetailsActivity_ViewBinding owner;
    final ActivityDetailsActivity activity;

    ActivityDetailsFaceToFaceListener(ActivityDetailsActivity_ViewBinding owner,
            ActivityDetailsActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.goToFaceToFacePayPage();
    }
}
