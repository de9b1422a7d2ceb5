/*
 * Wraps draw() rather than onDraw(), so the clip also covers the background that draw() paints
 * first; the radius is half the shorter side.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text inside a circle (the "more likers" bubble): the view, background included, is cut to
 * a circle.
 */
public class CircleTextView extends TextView {

    private final Path clip = new Path();

    public CircleTextView(Context context) {
        super(context);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Restoring to the saved count after drawing keeps the clip from spilling onto views drawn
        // later.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
