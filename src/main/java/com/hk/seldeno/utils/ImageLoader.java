/*
 * A one-method adapter that forwards to ImageUtils.loadImage, which uses Picasso and maps an empty
 * url to no image.
 */
package com.hk.seldeno.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Loads a picture from the net into a view, showing the placeholder until it arrives.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, Drawable placeholder, ImageView view) {
        // The arguments are reordered for ImageUtils, which takes its context from the view.
        ImageUtils.loadImage(view, url, placeholder);
    }
}
