/*
 * Submits the comment drafts of GoodsPostCommentActivity: blank drafts get the default text, then
 * a CommentLoadTask runs on the whole items list.
 */
package com.hk.seldeno.ui.activity;

import android.view.View;

import com.hk.seldeno.R;

class GoodsPostCommentClickListener implements View.OnClickListener {

    final GoodsPostCommentActivity activity;

    GoodsPostCommentClickListener(GoodsPostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (GoodsPostCommentActivity.GoodsCommentDraft dt : activity.items) {
            // Null and empty content are both replaced in the draft itself, so the default text
            // stays in the activity's list.
            if (dt.content == null || dt.content.equals("")) {
                dt.content = activity.getResources().getString(R.string.edit_default);
            }
        }
        new CommentLoadTask(activity).execute(activity.items);
    }
}
