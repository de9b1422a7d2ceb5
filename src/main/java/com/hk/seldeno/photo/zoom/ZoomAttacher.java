/*
 * The picture's matrix is base, which fits it into the view, followed by zoom, which holds the
 * user's pinch, drag and double-tap changes; draw is their product and is set on the view. Each
 * gesture changes zoom and then calls apply, which clamps the result to the view and draws it.
 * Layout changes refit base but keep zoom, while update clears zoom as well.
 */
package com.hk.seldeno.photo.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: pinch to zoom (1x to 3x), drag a zoomed picture, double tap to
 * zoom in or back out; a single tap is passed to the listener.
 */
public class ZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /** Told of a single tap on the picture, at view coordinates. */
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix draw = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnViewTapListener tapListener;

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        // MATRIX scale type is needed for setImageMatrix to take effect.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // Clamps so the new scale, scale times factor, stays between 1 and 3: at scale 2.5
                // a factor of 1.5 becomes 1.2, landing on 3.
                factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx and dy are the distance scrolled since the last event, old position minus
                // new, so they are negated to move the picture with the finger.
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onViewTap(ZoomAttacher.this.imageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The scale is read back from a float matrix, so 1.01 rather than 1 separates
                // zoomed from fitted; a zoomed picture resets to fit, a fitted one doubles around
                // the tap.
                if (getScale() > 1.01f) {
                    zoom.reset();
                } else {
                    zoom.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }
        });
        fitBase();
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.tapListener = listener;
    }

    /**
     * Only the x scale is read, since every scale applied here is uniform; 1 means the fitted
     * size.
     */
    private float getScale() {
        float[] v = new float[9];
        zoom.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    /** Fits the picture inside the view, centred. */
    private void fitBase() {
        Drawable d = imageView.getDrawable();
        base.reset();
        // Before layout the width is 0, so the constructor's call leaves base as identity until
        // onLayoutChange refits it.
        if (d == null || d.getIntrinsicWidth() <= 0 || imageView.getWidth() == 0) {
            return;
        }
        base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        apply();
    }

    /** Keeps the zoomed picture covering the view where it can, then draws it. */
    private void apply() {
        Drawable d = imageView.getDrawable();
        draw.set(base);
        draw.postConcat(zoom);
        if (d != null) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            draw.mapRect(r);
            float w = imageView.getWidth(), h = imageView.getHeight();
            // Per axis, a picture no larger than the view is centred, and a larger one is pushed
            // so no gap shows at an edge. Example: view width 1000, picture from 100 to 1900 gives
            // dx = -100, putting its left edge at 0.
            float dx = r.width() <= w ? (w - r.width()) / 2 - r.left : Math.min(0, -r.left) + Math.max(0, w - r.right);
            float dy = r.height() <= h ? (h - r.height()) / 2 - r.top : Math.min(0, -r.top) + Math.max(0, h - r.bottom);
            // The correction goes into zoom so the next gesture starts from the clamped position;
            // draw is then rebuilt with it.
            zoom.postTranslate(dx, dy);
            draw.set(base);
            draw.postConcat(zoom);
        }
        imageView.setImageMatrix(draw);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (v.getParent() != null) {
            // A zoomed picture keeps the drag; at normal size the pager may take it.
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f);
        }
        // Every event is consumed so that both detectors see the whole gesture.
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The view's size may have changed, so base is refitted while zoom is kept.
        fitBase();
    }

    /** Fits a newly set picture. */
    public void update() {
        zoom.reset();
        fitBase();
    }
}
