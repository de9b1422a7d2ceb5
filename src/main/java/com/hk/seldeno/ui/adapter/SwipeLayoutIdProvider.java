/*
 * Maps a group and child position to the id of that row's SwipeLayout view.
 */
package com.hk.seldeno.ui.adapter;

public interface SwipeLayoutIdProvider {
    int getSwipeLayoutId(int groupPosition, int childPosition);
}
