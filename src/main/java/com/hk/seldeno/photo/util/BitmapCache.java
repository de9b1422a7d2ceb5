/*
 * Holds only the callback type through which a finished thumbnail load hands its bitmap back,
 * together with the arguments the load was started with.
 */
package com.hk.seldeno.photo.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Loading of album thumbnails.
 */
public class BitmapCache {

    /** Told when a picture for a view was loaded; params are what the load was started with. */
    public interface ImageCallback {
        void onImageLoaded(ImageView imageView, Bitmap bitmap, Object... params);
    }
}
