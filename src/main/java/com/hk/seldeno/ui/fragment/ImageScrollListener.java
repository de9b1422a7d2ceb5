/*
 * While the time label is visible, updates it on every scroll with text formatted from the path of
 * an image near the top of the grid.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.hk.seldeno.entity.ImageItem;
import com.hk.seldeno.utils.TextFormatUtils;

class ImageScrollListener implements AbsListView.OnScrollListener {
    final ImageGridFragment fragment;

    ImageScrollListener(
            ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (fragment.timeView.getVisibility() == View.VISIBLE) {
            // Reads the item one past the first visible cell, pulled back to the last item at the
            // end of the list: with 10 items and firstVisibleItem 9, 10 becomes 9.
            int firstVisiblePosition = firstVisibleItem + 1;
            if (firstVisiblePosition == view.getAdapter().getCount()) {
                firstVisiblePosition = view.getAdapter().getCount() - 1;
            }
            ImageItem image = (ImageItem) view.getAdapter().getItem(firstVisiblePosition);
            // A null item leaves the label as it was.
            if (image != null) {
                fragment.timeView.setText(TextFormatUtils.formatDisplayText(image.path));
            }
        }
    }
}
