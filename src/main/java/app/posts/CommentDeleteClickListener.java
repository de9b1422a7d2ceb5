/*
 * Starts deleting a comment when its row's delete button is clicked. The comment and its row
 * position come from tags that the adapter stored on the clicked view.
 */
package app.posts;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.sns.entity.MyCommentMessage;
import com.hk.seldeno.utils.Debug;
import api.ApiRequests;

class CommentDeleteClickListener implements View.OnClickListener {
    final MyCommentListFragment fragment;

    CommentDeleteClickListener(MyCommentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final MyCommentMessage c = (MyCommentMessage) v.getTag(R.id.data);
        final int position = (Integer) v.getTag(R.id.position);
        // Only one delete request runs per fragment at a time: a click while one is pending is
        // logged and dropped. CommentDeleteCallback clears the flag again.
        if (fragment.deleteInProgress) {
            Debug.i(fragment.getLogTag(), "正在删除评论消息，不要重复删除");
        } else {
            fragment.deleteInProgress = true;
            ApiRequests.deleteMyComment(c.theme_id, c.reply_id,
                    new CommentDeleteCallback(this, position));
        }
    }
}
