/*
 * Handles the server reply after the detail fragment sends a comment. Both outcomes clear the
 * sending flag. A passing result reloads the comment list, hides the keyboard, clears the input,
 * raises the post's comment count and posts a CommentSendEvent so the post list can insert the
 * comment. Otherwise the loading indicator is dismissed.
 */
package app.posts;

import com.hk.seldeno.sns.entity.SinglePostComment;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;
import app.event.CommentSendEvent;

import de.greenrobot.event.EventBus;

class SendCommentCallback extends JsonResponseHandler {
    final PostDetailFragment fragment;

    SendCommentCallback(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        Debug.i(getTag(), "发送评论接口json -> " + ImageUtils.bytesToString(response));
        fragment.sending = false;
        SinglePostComment result = JsonParser.getInstance().parse(response, SinglePostComment.class);
        if (checkResult(result, fragment.getActivity(), true, false)) {
            fragment.refresh(true);
            PostDetailFragment.setKeyboardVisible(fragment, false);
            fragment.views.commentEditText.setText("");
            fragment.post.theme_commentcount += 1;
            // The add time is set from the device clock in milliseconds, overwriting the value
            // from the server, before the comment is shared with other screens.
            result.data.reply_addtime = System.currentTimeMillis();
            EventBus.getDefault().post(new CommentSendEvent(result.data, fragment.post.theme_commentcount));
        } else {
            fragment.hideLoading();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
        super.onFailure(statusCode, headers, errorResponse, throwable);
        fragment.sending = false;
        fragment.hideLoading();
    }
}
