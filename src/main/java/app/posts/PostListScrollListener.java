/*
 * Brings the take-photo button back when the post list stops scrolling, unless the animator held
 * in hideAnimator is still running. Per-frame scroll callbacks are ignored.
 */
package app.posts;

import android.widget.AbsListView;

class PostListScrollListener implements AbsListView.OnScrollListener {
    final PostListFragment fragment;

    PostListScrollListener(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the idle state is handled; touch and fling scrolling are left to the direction
        // callback.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                if (fragment.hideAnimator == null || !fragment.hideAnimator.isStarted()) {
                    fragment.showTakePhotoButton();
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // ignored
    }
}
