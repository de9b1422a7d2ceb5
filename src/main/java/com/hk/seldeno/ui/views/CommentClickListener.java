/*
 * Reads the comment bound to the PostCommentView at tap time and passes its member id, avatar and
 * name to the view's openPersonalInfo.
 */
package com.hk.seldeno.ui.views;

import android.view.View;

/**
 * A tap on the commenter's avatar opens the commenter's personal page; nothing happens while no
 * comment is bound.
 */
class CommentClickListener implements View.OnClickListener {
    final PostCommentView view;

    CommentClickListener(PostCommentView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.comment != null) {
            view.openPersonalInfo(v.getContext(), view.comment.member_id, view.comment.avatar,
                    view.comment.member_name);
        }
    }
}
