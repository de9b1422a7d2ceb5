/*
 * Handles the server reply for loading one post's details into the detail fragment. Both success
 * and failure clear the fragment's loading flag. When the parsed result passes checkResult and
 * carries data, it replaces the fragment's current post and is pushed into the detail view.
 */
package app.posts;

import com.hk.seldeno.sns.entity.PostDetail;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class PostDetailCallback extends JsonResponseHandler {
    final PostDetailFragment fragment;

    PostDetailCallback(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        fragment.loading = false;
        Debug.i(getTag(), "帖子详情json -> " + ImageUtils.bytesToString(response));
        PostDetail result = JsonParser.getInstance().parse(response, PostDetail.class);
        if (checkResult(result, fragment.getActivity(), true, true)) {
            // A passing result with no data leaves the post that is already shown unchanged.
            if (result.data != null) {
                fragment.post = result.data;
                fragment.views.detailView.setPost(fragment.post);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
        super.onFailure(statusCode, headers, errorResponse, throwable);
        fragment.loading = false;
    }
}
