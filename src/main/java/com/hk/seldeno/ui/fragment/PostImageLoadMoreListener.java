package com.hk.seldeno.ui.fragment;

import com.hk.seldeno.utils.Debug;

/**
 * Asks the fragment for the next page when the grid hits its end.
 */
class PostImageLoadMoreListener implements com.avatarqing.lib.loadmore.f_2 {
    final PostImageListFragment fragment;

    PostImageLoadMoreListener(final PostImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.avatarqing.lib.loadmore.c_2 container) {
        Debug.i(fragment.getLogTag(), "onLoadMore");
        fragment.loadPosts(false);
    }
}
