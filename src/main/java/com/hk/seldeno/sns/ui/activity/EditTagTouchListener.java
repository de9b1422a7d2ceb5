package com.hk.seldeno.sns.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import com.hk.seldeno.ui.views.MoveFreeView;

/**
 * The first touch hides the tip; later touches switch between placing a tag point with its buttons
 * and hiding them.
 */
class EditTagTouchListener implements View.OnTouchListener {
    final EditTagActivity activity;

    EditTagTouchListener(EditTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        if (activity.tipsText.getVisibility() == View.VISIBLE) {
            activity.tipsText.setVisibility(View.GONE);
        }
        // Nothing happens while a tag is being dragged.
        if (activity.topButtonLayout.getVisibility() == View.GONE
                && !MoveFreeView.isMoving) {
            activity.showTagPoint(motionEvent);
            activity.showTagButtons();
            if (activity.deletePopup != null && activity.deletePopup.isShowing()) {
                activity.deletePopup.dismiss();
            }
        } else if (activity.topButtonLayout.getVisibility() == View.VISIBLE
                && !MoveFreeView.isMoving) {
            activity.pointImage.setVisibility(View.GONE);
            activity.hideTagButtons();
            if (activity.deletePopup != null && activity.deletePopup.isShowing()) {
                activity.deletePopup.dismiss();
            }
        }
        // Returns false so the touch still goes on to other handlers.
        return false;
    }
}
