/*
 * Load-more callback for the post image grid. loadPosts(false) requests the current page without
 * resetting it, and the call is skipped while another request runs.
 */
package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.utils.Debug;

class PostImageLoadMoreListener implements com.avatarqing.lib.loadmore.LoadMoreHandler {
    final PostImageListFragment fragment;

    PostImageLoadMoreListener(final PostImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.avatarqing.lib.loadmore.LoadMoreContainer container) {
        Debug.i(fragment.getLogTag(), "onLoadMore");
        fragment.loadPosts(false);
    }
}
