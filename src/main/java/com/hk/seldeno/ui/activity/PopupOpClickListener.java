/*
 * Asks CameraPermissionHelper to request the camera for the comment screen, then closes the photo
 * popup and clears its layout animation.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

class PopupOpClickListener implements View.OnClickListener {
    private final PostLocalCommentActivity activity;

    PopupOpClickListener(PostLocalCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CameraPermissionHelper.requestCamera(activity);
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }
}
