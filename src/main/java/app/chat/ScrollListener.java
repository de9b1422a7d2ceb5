/*
 * Watches the chat list to load more messages. Each scroll updates whether adapter position 0 is
 * on screen, and when scrolling stops there the listener asks the fragment to load more.
 */
package app.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ScrollListener extends RecyclerView.OnScrollListener {

    final ChatFragment fragment;
    /**
     * True while adapter position 0 is among the laid-out children; recomputed on every scroll and
     * on every idle state.
     */
    private boolean atTop = false;

    ScrollListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Loading is tried only once the list settles, not while it is still moving.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateAtTop(recyclerView);
            if (atTop) {
                fragment.loadMoreIfNeeded();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        updateAtTop(recyclerView);
    }

    // The list is at its top when the smaller adapter position of the first and last child is 0
    private void updateAtTop(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int childCount = layoutManager.getChildCount();
        View firstChild = layoutManager.getChildAt(0);
        View lastChild = layoutManager.getChildAt(childCount - 1);
        int firstPosition = recyclerView.getChildAdapterPosition(firstChild);
        int lastPosition = recyclerView.getChildAdapterPosition(lastChild);
        // Taking the smaller of both ends also covers reversed child order: a first child at 12
        // and a last child at 0 still count as being at the top.
        int minPosition = firstPosition <= lastPosition ? firstPosition : lastPosition;
        if (minPosition == 0) {
            atTop = true;
        } else {
            atTop = false;
        }
    }
}
