/*
 * Handles the server reply to a comment deletion started from the post detail screen. Either
 * outcome clears the fragment's deleting flag, so another delete can be issued. On a passing
 * result it removes the comment from the adapter, lowers the post's comment count and reloads the
 * detail list. It then posts a CommentDeleteEvent so the post list can update the same post.
 */
package app.posts;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.sns.entity.PostComment;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;
import event.CommentDeleteEvent;

import de.greenrobot.event.EventBus;

class DeleteCommentCallback extends JsonResponseHandler {
    final PostDetailFragment fragment;
    final PostComment comment;

    DeleteCommentCallback(PostDetailFragment fragment, PostComment comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        Debug.i(getTag(), "删除评论接口json -> " + ImageUtils.bytesToString(response));
        fragment.deleting = false;
        SimpleResult1 result = JsonParser.getInstance().parse(response, SimpleResult1.class);
        if (checkResult(result, fragment.getActivity(), true, false)) {
            fragment.commentAdapter.removeComment(comment.reply_id);
            // The count is clamped at zero, so a stale count of 0 stays 0 rather than becoming -1.
            fragment.post.theme_commentcount -= 1;
            if (fragment.post.theme_commentcount < 0) {
                fragment.post.theme_commentcount = 0;
            }
            fragment.refresh(true);
            // The event carries the count after it was lowered (for example 5 becomes 4), so
            // listeners copy it instead of recomputing it.
            EventBus.getDefault().post(new CommentDeleteEvent(comment.theme_id, comment.reply_id, fragment.post.theme_commentcount));
        } else {
            fragment.hideLoading();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
        super.onFailure(statusCode, headers, errorResponse, throwable);
        fragment.deleting = false;
        fragment.hideLoading();
    }
}
