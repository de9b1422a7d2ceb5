/*
 * Draws five grey stars, then paints the coloured star over each one, clipped to the part the
 * rating covers. Ratings arrive as a float or as text. setScore and update are other names for
 * setRating, and every path clamps the value and redraws.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars filled to a rating of 0 to 5 (halves and other fractions fill part of a star).
 */
public class RatingStarView extends View {

    public enum StarColor {
        RED, YELLOW
    }

    private static final int STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private StarColor starColor = StarColor.YELLOW;

    public RatingStarView(Context context) {
        super(context);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        // Clamps the value to 0..5, so 7 shows five full stars and -1 shows none. invalidate then
        // redraws with the new value.
        this.rating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    /** A rating given as text, as the server sends it; text that is not a number counts as 0. */
    public void setRating(String rating) {
        setRating(com.hk.seldeno.utils.ImageUtils.parseFloat(rating, 0f));
    }

    public void setScore(float score) {
        setRating(score);
    }

    public void update(float rating) {
        setRating(rating);
    }

    private int color() {
        // The colour comes from a table indexed by starColor's ordinal. An entry of 1 selects the
        // first colour; any other entry selects the second.
        switch (RatingStarSwitchMap.$SwitchMap$com$hk$agg$ui$views$RatingStarView$StarColor[starColor.ordinal()]) {
            case 1:
                return Color.parseColor("#ff473f");
            default:
                return Color.parseColor("#ffb400");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The wanted size is 14dp per star plus 2dp between stars. At density 2 that asks for 5 x
        // 28 + 4 x 4 = 156 by 28 pixels, which resolveSize may shrink to what the parent allows.
        int size = (int) (14 * density);
        setMeasuredDimension(resolveSize(size * STARS + (int) (2 * density) * (STARS - 1), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star is a square as large as both the height and a fifth of the width allow.
        // Leftover width becomes equal gaps, so the last star ends at the right edge.
        float size = Math.min(getHeight(), getWidth() / (float) STARS);
        float gap = STARS > 1 ? (getWidth() - size * STARS) / (STARS - 1) : 0;
        for (int i = 0; i < STARS; i++) {
            float left = i * (size + gap);
            buildStar(left, 0, size);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#dddddd"));
            canvas.drawPath(star, paint);
            // The share of star i to colour. With rating 3.5, stars 0 to 2 get 1, star 3 gets 0.5
            // and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                // The clip keeps only the left fraction of the coloured star over the grey one.
                // Restoring to the saved count keeps that clip from cutting later stars.
                int save = canvas.save();
                canvas.clipRect(left, 0, left + size * fill, size);
                paint.setColor(color());
                canvas.drawPath(star, paint);
                canvas.restoreToCount(save);
            }
        }
    }

    /**
     * Builds a ten-point outline into the shared star path, alternating the outer radius with 0.4
     * of it. It starts straight up and steps 36 degrees each time; y is subtracted because canvas
     * y grows downward.
     */
    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2, cy = top + size / 2;
        float outer = size / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
