/*
 * Declares only the tap callback that users of PhotoView implement to hear single taps.
 */
package com.hk.seldeno.photo.zoom;

import android.view.View;

/**
 * What a zoomable picture tells its user.
 */
public interface ZoomController {

    /** Told of a single tap on the picture, at view coordinates. */
    interface OnTapListener {
        void onTap(View view, float x, float y);
    }
}
