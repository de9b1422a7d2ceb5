/*
 * After the grid's first layout, stores its width and height on the fragment for later popup
 * creation and sizes cells for a fixed three-column grid, then unregisters itself.
 */
package com.hk.seldeno.ui.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.hk.seldeno.R;

class GridWidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ImageGridFragment fragment;

    GridWidthLayoutListener(
            ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onGlobalLayout() {
        int width = fragment.gridView.getWidth();
        int height = fragment.gridView.getHeight();
        fragment.screenWidth = width;
        fragment.screenHeight = height;
        // Removes two gaps for three columns and divides the rest: a 1080 px grid with 6 px
        // spacing gives (1080 - 12) / 3 = 356 px.
        int spanSize = (width - fragment.getResources().getDimensionPixelOffset(R.dimen.space_size) * 2) / 3;
        fragment.imageAdapter.setItemSize(spanSize);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            fragment.gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            fragment.gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
