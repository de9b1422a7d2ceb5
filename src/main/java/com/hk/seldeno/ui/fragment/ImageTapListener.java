/*
 * A tap anywhere on the zoomable preview image finishes the activity that hosts the
 * ImagePreviewFragment.
 */
package com.hk.seldeno.ui.fragment;

import android.view.View;

import com.hk.seldeno.photo.zoom.ZoomAttacher;

class ImageTapListener implements ZoomAttacher.OnViewTapListener {
    final ImagePreviewFragment fragment;

    ImageTapListener(ImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        fragment.getActivity().finish();
    }
}
