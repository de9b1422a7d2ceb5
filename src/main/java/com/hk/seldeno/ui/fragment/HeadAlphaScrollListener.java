/*
 * On every scroll callback, passes the HomeFragment's computeScrollY value to its updateHeadAlpha.
 * Item counts and scroll-state changes are ignored.
 */
package com.hk.seldeno.ui.fragment;

import android.widget.AbsListView;

/**
 * Fades the home header with the list's scroll position.
 */
final class HeadAlphaScrollListener implements AbsListView.OnScrollListener {
    private final HomeFragment fragment;

    HeadAlphaScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        fragment.updateHeadAlpha(fragment.computeScrollY());
    }
}
