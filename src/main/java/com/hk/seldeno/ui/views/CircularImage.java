/*
 * Adds nothing to CircleImageView: its three constructors pass straight through, so it clips to a
 * circle exactly as its parent does and differs only in name.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The circular picture under the name the post and comment screens use (user avatars).
 */
public class CircularImage extends CircleImageView {

    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
