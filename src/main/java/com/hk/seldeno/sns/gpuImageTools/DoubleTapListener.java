/*
 * Toggles zoom on a double tap: below doubleTapScale it animates up to it, otherwise back to
 * minScale, centred on the tap point. Taps while animating is set are ignored, and returning true
 * makes onTouch skip its own handling of that event.
 */
package com.hk.seldeno.sns.gpuImageTools;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    final ClipZoomImageView zoomView;

    DoubleTapListener(ClipZoomImageView clipZoomImageView) {
        this.zoomView = clipZoomImageView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (!zoomView.animating) {
            float x = e.getX();
            float y = e.getY();
            if (zoomView.getCurrentScale() < ClipZoomImageView.doubleTapScale) {
                zoomView.postDelayed(zoomView.new ZoomAnimator(ClipZoomImageView.doubleTapScale, x, y), 16);
                zoomView.animating = true;
            } else {
                zoomView.postDelayed(zoomView.new ZoomAnimator(zoomView.minScale, x, y), 16);
                zoomView.animating = true;
            }
        }
        return true;
    }
}
