// Stand-in for the avatarqing load-more library (com.avatarqing.lib.loadmore.LoadMoreHandler); not the vendor's code.
package com.avatarqing.lib.loadmore;

/**
 * Asked to load the next page when the list reaches its end (or its footer is tapped).
 */
public interface LoadMoreHandler {
    void onLoadMore(LoadMoreContainer container);
}
