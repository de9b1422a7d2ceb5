// Stand-in for the avatarqing load-more library (com.avatarqing.lib.loadmore.LoadMoreEvent); not the vendor's code.
package com.avatarqing.lib.loadmore;

/**
 * Where a load-more state change comes from (the container), as told to a {@link LoadMoreView}.
 */
public interface LoadMoreEvent {
}
