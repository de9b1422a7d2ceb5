// Stand-in for the avatarqing load-more library (com.avatarqing.lib.loadmore.LoadMoreContainer); not the vendor's code.
package com.avatarqing.lib.loadmore;

import android.view.View;

/**
 * A list that loads its next page at its end: the handler loads, then reports the result with
 * loadMoreFinish or loadMoreError.
 */
public interface LoadMoreContainer extends LoadMoreEvent {
    /** When off, reaching the end shows "click to load" and a tap on the footer loads. */
    void setAutoLoadMore(boolean autoLoadMore);

    void setLoadMoreView(View view);

    void setLoadMoreUIHandler(LoadMoreView handler);

    void setLoadMoreHandler(LoadMoreHandler handler);

    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    void loadMoreError(int errorCode, String errorMessage);
}
