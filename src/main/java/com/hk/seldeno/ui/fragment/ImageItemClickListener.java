/*
 * Turns a grid tap into either a camera request or an image selection, depending on whether the
 * adapter currently shows the camera tile in the first cell.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.entity.ImageItem;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final ImageGridFragment fragment;
    final int position;

    ImageItemClickListener(
            ImageGridFragment fragment,
            int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (fragment.imageAdapter.isShowCamera()) {
            // With the camera tile shown, cell 0 starts the permission check, and the camera path
            // continues through the fragment's granted callback.
            if (i == 0) {
                CameraPermissionHelper.requestCameraPermission(fragment);
            } else {
                // normal click
                ImageItem image = (ImageItem) adapterView.getAdapter().getItem(i);
                // The position handed on is the one fixed at construction, not the tapped index i.
                fragment.selectImage(image, position);
            }
        } else {
            // normal click
            ImageItem image = (ImageItem) adapterView.getAdapter().getItem(i);
            fragment.selectImage(image, position);
        }
    }


}
