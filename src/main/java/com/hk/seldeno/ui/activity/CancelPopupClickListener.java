/*
 * Closes the photo popup and clears the popup layout's animation, which stops the slide-in that
 * started when the popup opened.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class CancelPopupClickListener implements View.OnClickListener {
    private final PostLocalCommentActivity activity;

    CancelPopupClickListener(PostLocalCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }
}
