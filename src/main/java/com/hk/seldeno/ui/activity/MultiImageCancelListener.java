/*
 * Click listener that closes the image selector with RESULT_CANCELED and no data.
 */
package com.hk.seldeno.ui.activity;

import android.app.Activity;
import android.view.View;

class MultiImageCancelListener implements View.OnClickListener {
    final MultiImageSelectorActivity activity;

    MultiImageCancelListener(MultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p1) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
