/*
 * An ImageView whose zooming, dragging and tapping are handled by a ZoomAttacher made in the
 * constructor; the attacher is told each time a new drawable is set.
 */
package com.hk.seldeno.photo.zoom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * An ImageView that can be zoomed and dragged (see {@link ZoomAttacher}).
 */
public class PhotoView extends ImageView {

    private final ZoomAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new ZoomAttacher(this);
    }

    /** Tells the listener of single taps on the picture. */
    public void setOnTapListener(final ZoomController.OnTapListener listener) {
        // A null listener clears the attacher's listener; otherwise each tap is forwarded to onTap
        // unchanged.
        attacher.setOnViewTapListener(listener == null ? null : new ZoomAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                listener.onTap(view, x, y);
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's own constructor can set a drawable before attacher is assigned, so attacher
        // may still be null here.
        if (attacher != null) {
            attacher.update();
        }
    }
}
