/*
 * Clips the normal ImageView drawing to a rounded rectangle with a 5dp radius, then may stroke a
 * 2dp frame of the same shape. Both setters do nothing when the value is unchanged. A new ratio
 * re-measures the view; a new highlight state only redraws it.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A picture with rounded corners. A ratio makes its height follow its width; highlighting draws
 * a frame around it (the chosen filter in the photo editor).
 */
public class RoundAngleImageView extends ImageView {

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float ratio;
    private boolean highlighted;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        radius = 5 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.parseColor("#ff8600"));
    }

    /** Height = width x ratio; 0 keeps the normal size. */
    public void setRatio(float ratio) {
        if (ratio != this.ratio) {
            this.ratio = ratio;
            requestLayout();
        }
    }

    public void setHighlighted(boolean highlighted) {
        if (highlighted != this.highlighted) {
            this.highlighted = highlighted;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height follows the width from the spec and ignores the height spec. For example,
            // width 300 with ratio 0.75 measures 300 by 225.
            setMeasuredDimension(width, (int) (width * ratio));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip path is rebuilt from the current size on every draw, so a resize needs no extra
        // step.
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring before the frame is drawn keeps the frame outside the rounded clip.
        canvas.restoreToCount(save);
        if (highlighted) {
            // A stroke is centred on its path, so insetting by half its width keeps the whole
            // frame inside the view. At density 2 the inset is 2 pixels.
            float half = framePaint.getStrokeWidth() / 2;
            rect.inset(half, half);
            canvas.drawRoundRect(rect, radius, radius, framePaint);
        }
    }
}
