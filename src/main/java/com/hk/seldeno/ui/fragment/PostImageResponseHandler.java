/*
 * Handles the response for one page of a user's post images and updates the fragment's shared
 * state. On success it parses a Post and clears the adapter for page 1. It appends the data and
 * advances page only when checkResult accepts the post, then updates the pull and load-more
 * widgets. On failure it ends whichever widget matches the page. Both paths finish with
 * onLoadFinished.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.sns.entity.Post;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class PostImageResponseHandler extends JsonResponseHandler {
    final PostImageListFragment fragment;

    PostImageResponseHandler(final PostImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        Debug.i(getTag(), "个人信息页帖子图片集合json -> " + ImageUtils.bytesToString(responseBody));
        // Copies the requested page before it can be incremented, so the widget branch below still
        // knows this was the first page.
        int page = fragment.page;
        Post post = JsonParser.getInstance().fromJsonBytes(responseBody, Post.class);
        if (fragment.page == 1) {
            fragment.adapter.clearData();
        }
        if (checkResult(post, fragment.getActivity())) {
            fragment.page++;
            fragment.adapter.addData(post.data);
        }

        if (page == 1) {
            fragment.ptrFrame.refreshComplete();
            fragment.loadMoreContainer.setAutoLoadMore(true);

            // After the first page, more pages are always assumed. The first argument reports
            // whether the adapter is empty.
            fragment.loadMoreContainer.loadMoreFinish(fragment.adapter.isEmpty(), true);
        } else {
            // Later pages report more only when this page returned items, so an empty page stops
            // load-more.
            boolean hasMore = post != null && post.data != null && !post.data.isEmpty();
            fragment.loadMoreContainer.loadMoreFinish(fragment.adapter.isEmpty(), hasMore);
        }

        fragment.onLoadFinished();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);

        String errorMsg = responseBody == null ? error.getMessage() : ImageUtils.bytesToString(responseBody);

        // Reads page live. A failure leaves it unchanged, so it still equals the requested page.
        if (fragment.page == 1) {
            fragment.ptrFrame.refreshComplete();
        } else {
            fragment.loadMoreContainer.loadMoreError(statusCode, errorMsg);
        }

        fragment.onLoadFinished();
    }
}
