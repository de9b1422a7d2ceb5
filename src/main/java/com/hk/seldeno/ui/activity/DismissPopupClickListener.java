/*
 * Hides the photo popup window and then cancels any animation still attached to its layout,
 * leaving both idle.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    private final PostLocalCommentActivity activity;

    DismissPopupClickListener(PostLocalCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }
}
