/*
 * Scroll listener for a ScrollDetectListView. It forwards every scroll callback to the list's own
 * onScrollListener and, when a directionListener is set, reports whether the list moved up or
 * down. Direction comes from comparing the first visible position and the first child's top pixel
 * offset with the values from the previous callback.
 */
package com.hk.seldeno.ui.views;

import android.view.View;
import android.widget.AbsListView;

class ScrollDirectionListener implements AbsListView.OnScrollListener {
    final ScrollDetectListView view;
    /**
     * Both previous-position fields start at 0 and are updated only while a directionListener is
     * set.
     */
    private int lastFirstVisibleItem;
    private int lastTop;

    ScrollDirectionListener(ScrollDetectListView scrollDetectListView) {
        this.view = scrollDetectListView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (this.view.onScrollListener != null) {
            this.view.onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (this.view.onScrollListener != null) {
            this.view.onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        if (this.view.directionListener != null) {
            // This runs after forwarding, so the outer listener sees each event first.
            checkScrollDirection(view, firstVisibleItem);
        }
    }

    // Compares the first visible item and its top offset with the previous values to tell the direction
    private void checkScrollDirection(AbsListView absListView, int firstVisibleItem) {
        View view = absListView.getChildAt(0);
        // An empty list has no child 0, so its top counts as 0.
        int top = (view == null) ? 0 : view.getTop();
        // When the same item is still first, a larger top means the content moved down, which is
        // reported as onScrollUp. Example: top -40 then -25 gives onScrollUp. Equal tops report
        // nothing.
        if (firstVisibleItem == lastFirstVisibleItem) {
            if (top > lastTop) {
                this.view.directionListener.onScrollUp();
            } else if (top < lastTop) {
                this.view.directionListener.onScrollDown();
            }
        } else {
            // A new first item decides the direction by position alone: 5 to 4 gives onScrollUp,
            // and 5 to 6 gives onScrollDown.
            if (firstVisibleItem < lastFirstVisibleItem) {
                this.view.directionListener.onScrollUp();
            } else {
                this.view.directionListener.onScrollDown();
            }
        }
        lastTop = top;
        lastFirstVisibleItem = firstVisibleItem;
    }
}
