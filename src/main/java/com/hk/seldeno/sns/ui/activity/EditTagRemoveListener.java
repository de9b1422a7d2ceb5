package com.hk.seldeno.sns.ui.activity;

import android.view.View;

import com.hk.seldeno.entity.Tag;
import com.hk.seldeno.ui.views.MoveFreeView;

class EditTagRemoveListener implements View.OnClickListener {
    final EditTagActivity activity;

    EditTagRemoveListener(EditTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Falls back to the first tag when the current id is not found
        int position = 0;
        // Tags are compared by id with ==, so the ids must be primitive numbers for the match to
        // work.
        for (int i = 0; i < activity.tags.size(); i++) {
            if (((Tag) activity.tags.get(i)).tagId == activity.currentTagId) {
                position = i;
                break;
            }
        }
        // Throws on an empty list, since position 0 is removed whether or not a match was found.
        activity.tags.remove(position);
        MoveFreeView moveFreeView = (MoveFreeView) activity.parentLayout.findViewWithTag(activity.currentTagId);
        activity.parentLayout.removeView(moveFreeView);
        activity.deletePopup.dismiss();
    }
}
