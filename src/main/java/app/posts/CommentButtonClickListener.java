/*
 * Routes clicks on the post detail screen. The comment button and the comment count both open the
 * reply input with no target comment, and the send button submits the typed comment.
 */
package app.posts;

import android.view.View;

import com.hk.seldeno.R;

class CommentButtonClickListener implements View.OnClickListener {
    final PostDetailFragment fragment;

    CommentButtonClickListener(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.posts_comment_btn:
            case R.id.posts_comment_count:
                PostDetailFragment.showReplyInput(fragment, null);
                break;
            case R.id.comment_btn_send:
                fragment.sendComment();
                break;
        }
    }
}
