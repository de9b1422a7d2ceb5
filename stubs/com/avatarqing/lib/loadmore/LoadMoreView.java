// Stand-in for the avatarqing load-more library (com.avatarqing.lib.loadmore.LoadMoreView); not the vendor's code.
package com.avatarqing.lib.loadmore;

/**
 * The footer that shows the load-more state.
 */
public interface LoadMoreView {
    void showLoading(LoadMoreEvent event);

    void onLoadFinish(LoadMoreEvent event, boolean empty, boolean hasLoadMore);

    void showClickToLoad(LoadMoreEvent event);

    void showError(LoadMoreEvent event, int errorCode, String message);
}
