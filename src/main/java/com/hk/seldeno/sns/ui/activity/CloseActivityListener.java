package com.hk.seldeno.sns.ui.activity;

import android.view.View;

/**
 * Closes the crop screen.
 */
class CloseActivityListener implements View.OnClickListener {
    final CutImgActivity activity;

    CloseActivityListener(CutImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
