/*
 * Sizes grid cells once the grid has been laid out. It fits as many columns of the preferred image
 * size as the width allows and splits the width left after the gaps among them. It also sets the
 * folder popup to five-eighths of the grid height if the popup exists. It then unregisters itself
 * so it runs only once.
 */
package com.hk.seldeno.ui.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.ViewTreeObserver;

import com.hk.seldeno.R;

class GridSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ImageGridFragment fragment;

    GridSizeLayoutListener(
            ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onGlobalLayout() {
        final int height = fragment.gridView.getHeight();
        final int desiredSize = fragment.getResources().getDimensionPixelOffset(R.dimen.image_size);
        Log.d("MultiImageSelector", "Desire Size = " + desiredSize);
        // Integer division rounds down: a 1080 px grid with a 240 px image size gives 4 columns.
        final int numCount = fragment.gridView.getWidth() / desiredSize;
        Log.d("MultiImageSelector", "Grid Size = " + fragment.gridView.getWidth());
        Log.d("MultiImageSelector", "num count = " + numCount);
        final int columnSpace = fragment.getResources().getDimensionPixelOffset(R.dimen.space_size);
        // Removes one gap between each pair of columns before splitting: with 1080 px, 4 columns
        // and a 6 px gap, (1080 - 18) / 4 = 265 px per cell.
        int columnWidth = (fragment.gridView.getWidth() - columnSpace * (numCount - 1)) / numCount;
        fragment.imageAdapter.setItemSize(columnWidth);

        if (fragment.folderPopup != null) {
            fragment.folderPopup.setHeight(height * 5 / 8);
        }

        // Picks the newer removal method where it exists; older releases only have
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            fragment.gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            fragment.gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
